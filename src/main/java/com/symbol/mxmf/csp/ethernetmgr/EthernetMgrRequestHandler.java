/*
 * Serves Mx framework XML requests for the EthernetMgr characteristic. query parses the request
 * and returns an error response if the platform SDK is below the service's apiLevel, if the
 * service does not accept the request's DSD version, or if the caller is not the Mx framework.
 * Otherwise it hands the first characteristic type to the service's processCharacteristic and
 * wraps the returned XML in a response stamped with EthernetMgr and 6.3. queryWithParams logs its
 * map and then behaves exactly like query.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import android.os.Build;
import android.util.Log;

import com.symbol.util.xml.ResponseBuilder;
import com.symbol.util.xml.XmlDocument;
import com.symbol.mxmf.MxFrameworkServiceStub;

import java.util.Map;

class EthernetMgrRequestHandler  extends MxFrameworkServiceStub
{
	final MxEthernetMgrCSPService service;

	EthernetMgrRequestHandler(MxEthernetMgrCSPService service)
	{
		this.service = service;
	}

	@Override
	public String query(String request)
	{
		if (MxEthernetMgrCSPService.loggingEnabled)
			Log.i("MxEthernetMgrCSPService", "processXML: received Mx framework request: sRequest=" + request);

		XmlDocument requestDocument = new XmlDocument(request);

		// The checks run in this order, so an old platform is reported as unsupported even when
		// the caller would also have been refused.
		if (Build.VERSION.SDK_INT < MxEthernetMgrCSPService.apiLevel) {
			return ResponseBuilder
				.buildErrorResponse(requestDocument, "EthernetMgr", "EthernetMgr Characteristic is unsupported")
				.toString();
		}

		if (!service.isLegacyVersion(request)) {
			return ResponseBuilder.buildErrorResponse(requestDocument, "EthernetMgr", "The DSD version is higher than current supported DSD 6.3").toString();
		}

		if (!service.isCallerMxFramework()) {
			return ResponseBuilder
							 .buildErrorResponse(requestDocument, "EthernetMgr", "Caller is Unauthorized")
							 .toString();
		}

		// Only the first characteristic type is processed; any further types in the same request
		// are ignored.
		String[] characteristicTypes = ResponseBuilder.getCharacteristicTypes(requestDocument);

		if (LogFlags.debugLogging)
			Log.e("MxEthernetMgrCSPService", "Characterstic type to be processed" + characteristicTypes[0]);

		String response = this.service.processCharacteristic(characteristicTypes[0], requestDocument, request);

		// The service's result is parsed again so that buildResponse can wrap it with the
		// characteristic name and version 6.3.
		XmlDocument resultDocument = new XmlDocument(response);

		response = ResponseBuilder.buildResponse(
						resultDocument,
						"EthernetMgr",  "6.3"
		).toString();

		if (MxEthernetMgrCSPService.loggingEnabled)
			Log.d("MxEthernetMgrCSPService", "Result from EthernetMgrCSP " + response);

		return response;
	}

	@Override
	public String queryWithParams(String request, Map paramMap)
	{
		if (MxEthernetMgrCSPService.loggingEnabled)
			Log.d("MxEthernetMgrCSPService", "processXmlRequest: " + paramMap);

		// paramMap only reaches the log, so the response is identical to query(request).
		return query(request);
	}
}
