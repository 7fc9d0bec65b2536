package com.symbol.mxmf.csp.ethernetmgr;

import android.os.Build;
import android.util.Log;

import com.symbol.util.xml.ResponseBuilder;
import com.symbol.util.xml.XmlDocument;
import com.symbol.mxmf.MxFrameworkServiceStub;

import java.util.Map;

/**
 * Handles framework requests. The checks run in a fixed order before any processing: platform
 * level, then DSD version, then caller identity. A rejected request gets an error response and is
 * never processed.
 */
class EthernetMgrRequestHandler  extends MxFrameworkServiceStub
{
	final MxEthernetMgrCSPService service;

	EthernetMgrRequestHandler(MxEthernetMgrCSPService service)
	{
		this.service = service;
	}

	@Override
	public String query(String paramString)
	{
		if (MxEthernetMgrCSPService.loggingEnabled)
			Log.i("MxEthernetMgrCSPService", "processXML: received Mx framework request: sRequest=" + paramString);

		XmlDocument localXmlDocument = new XmlDocument(paramString);

		// Devices below the service's minimum API level report the whole characteristic as
		// unsupported.
		if (Build.VERSION.SDK_INT < MxEthernetMgrCSPService.apiLevel) {
			return ResponseBuilder
				.buildErrorResponse(localXmlDocument, "EthernetMgr", "EthernetMgr Characteristic is unsupported")
				.toString();
		}

		if (!service.isLegacyVersion(paramString)) {
			return ResponseBuilder.buildErrorResponse(localXmlDocument, "EthernetMgr", "The DSD version is higher than current supported DSD 6.3").toString();
		}

		if (!service.isCallerMxFramework()) {
			return ResponseBuilder
							 .buildErrorResponse(localXmlDocument, "EthernetMgr", "Caller is Unauthorized")
							 .toString();
		}

		// Only the first characteristic type is processed; any others in the request are ignored.
		String[] arrayOfString = ResponseBuilder.getCharacteristicTypes(localXmlDocument);

		if (LogFlags.debugLogging)
			Log.e("MxEthernetMgrCSPService", "Characterstic type to be processed" + arrayOfString[0].toString());

		String str = this.service.processCharacteristic(arrayOfString[0].toString(), localXmlDocument, paramString);

		// The service's result is parsed again and wrapped in a response tagged "EthernetMgr"
		// version "6.3".
		XmlDocument resultDocument = new XmlDocument(str);

		str = ResponseBuilder.buildResponse(
						resultDocument,
						"EthernetMgr",  "6.3"
		).toString();

		if (MxEthernetMgrCSPService.loggingEnabled)
			Log.d("MxEthernetMgrCSPService", "Result from EthernetMgrCSP " + str);

		return str;
	}

	@Override
	public String queryWithParams(String paramString, Map paramMap)
	{
		if (MxEthernetMgrCSPService.loggingEnabled)
			Log.d("MxEthernetMgrCSPService", "processXmlRequest: " + paramMap);

		// The parameter map is only logged, so this behaves exactly like query.
		return query(paramString);
	}
}
