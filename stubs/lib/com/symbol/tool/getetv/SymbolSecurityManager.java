package com.symbol.tool.getetv;

/**
 * Stand-in for the device maker's security library, which is not available here. It holds no key
 * and signs nothing: getETV gives an empty value, which no MX framework can verify.
 */
public class SymbolSecurityManager {

    public String getETV(String key) {
        return "";
    }
}
