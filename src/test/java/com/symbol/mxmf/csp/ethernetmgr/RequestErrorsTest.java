/*
 * Checks the replies for input the service cannot handle. An unknown parm or parm-query turns the
 * whole EthernetMgr characteristic into a characteristic-error with desc unsupported. An unknown
 * inner characteristic gets its own characteristic-error while EthernetMgr stays as it is. An
 * empty ETHERNETSTATE value gives desc invalid.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RequestErrorsTest extends OnDevice {

    @Test
    public void unsupportedParmQueryOrCharacteristicAndEmptyValueAreErrors() throws Exception {
        assertEquals(errorDoc("unsupported", parmError("FOO", "1", "Param type is not supported")),
                send(parm("FOO", "1")));
        assertEquals(errorDoc("unsupported", "<parm-query-error name=\"FOO\" desc=\"Param query is not supported\"/>"),
                send(query("FOO")));
        assertEquals(doc("<characteristic-error type=\"foo\" desc=\"unsupported\">" + parm("X", "1")
                + "</characteristic-error>"), send(inner("foo", parm("X", "1"))));
        assertEquals(errorDoc("invalid", parmError("ETHERNETSTATE", "", "Param value is null or empty")),
                send(parm("ETHERNETSTATE", "")));
    }
}
