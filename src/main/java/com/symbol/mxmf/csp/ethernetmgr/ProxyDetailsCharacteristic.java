/*
 * Reads and writes the Ethernet HTTP proxy for the EthernetMgr characteristic. handle answers a
 * query for one of three keys (host, port, bypass list) by reading the matching Settings.Global
 * value into statusMessage. handleWithValue collects host, port and exclusions across successive
 * calls in instance fields. Once all three are stored and EthernetMgrCharacteristic.proxyEnabled
 * is true, it applies them through the static ISettingsService in a single
 * setEthernetProxySettings call. Set calls must come in the order host, port, exclusions. Errors
 * put an error tuple in statusMessage and return RESULT_ERROR.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.symbol.util.xml.ResponseBuilder;
import com.symbol.util.xml.XmlDocument;
import com.symbol.osx.proxyframework.ISettingsService;
import com.symbol.osx.proxyframework.ISystemInformationReporting;

public class ProxyDetailsCharacteristic extends CspResult {

	private static String logTag = "ProxydeatilsCharacterstic";

	private int resultCode = RESULT_OK;

	/**
	 * hostSet, portSet and exclusionsSet are only ever set to true here, so values stay collected
	 * across calls on the same instance.
	 */
	boolean hostSet = false;

	boolean portSet = false;

	boolean exclusionsSet = false;

	String proxyHost;

	String proxyPort;

	String proxyExclusions;

	private boolean proxySet = false;

	static private ISystemInformationReporting systemInfoReporting = null;

	/**
	 * Static, so constructing a new instance replaces the manager used by every instance.
	 */
	private static ISettingsService proxyManager;

	private Context context;

	/**
	 * A key's position selects the switch case in both methods: 0 is host, 1 is port, 2 is bypass
	 * list.
	 */
	private String [] queryKeys = {"PROXYHOSTNAME", "PROXYPORT", "BYPASSPROXY"};

	private String [] paramKeys = {"PROXYHOSTNAME", "PROXYPORT", "BYPASSPROXY"};

	public ProxyDetailsCharacteristic(Context context, ISettingsService proxyManager) {

		addParamNames(queryKeys);

		addParamValues(paramKeys);

		this.context = context;

		ProxyDetailsCharacteristic.proxyManager = proxyManager;

	}

	@Override
	public int handle(String paramType, XmlDocument outputXML) {

		if (MxEthernetMgrCSPService.loggingEnabled)
			Log.d(logTag, "handleQuery method::" + paramType);

		// Reset on every call because resultCode is an instance field shared with handleWithValue.
		resultCode = RESULT_OK;

		String tuple = "proxy-details";

		// The key is upper-cased before lookup, so a query for proxyPort matches PROXYPORT and
		// reaches case 1.
		if (!paramValues.contains(paramType.toUpperCase())) {

			tuple = ResponseBuilder.addParmError(ResponseBuilder.buildErrorResponse(outputXML, tuple, "unsupported"), tuple,
							paramType, paramType, "Param query is not supported");

			statusMessage = tuple;

			resultCode = RESULT_ERROR;
		}

		else {


			switch (paramValues.indexOf(paramType.toUpperCase())) {

			case 0:

				if (LogFlags.debugLogging)
					Log.e(logTag, "host" + android.provider.Settings.Global.getString(this.context.getContentResolver(),
									"ethernet_http_proxy_host"));

				// statusMessage carries the setting's current value as the query result;
				// Settings.Global.getString returns null for a setting that was never written.
				statusMessage = android.provider.Settings.Global.getString(this.context.getContentResolver(),
								"ethernet_http_proxy_host");

				break;

			case 1:

				if (LogFlags.debugLogging)
					Log.e(logTag, "port" + android.provider.Settings.Global.getString(this.context.getContentResolver(),
									"ethernet_http_proxy_port"));

				statusMessage = android.provider.Settings.Global.getString(this.context.getContentResolver(),
								"ethernet_http_proxy_port");

				break;
			case 2:

				if (LogFlags.debugLogging)
					Log.e(logTag, "list" + android.provider.Settings.Global.getString(this.context.getContentResolver(),
									"ethernet_http_proxy_exclusion_list"));

				statusMessage = android.provider.Settings.Global.getString(this.context.getContentResolver(),
								"ethernet_http_proxy_exclusion_list");


				break;

			default:
				tuple = ResponseBuilder.addParmError(ResponseBuilder.buildErrorResponse(outputXML, tuple, "invalid"), tuple,
								paramType, paramType, "Wrong value of param - query");

				statusMessage = tuple;

				resultCode = RESULT_ERROR;
			}

		}

		return resultCode;
	}

	@Override
	public int handleWithValue(String paramType, String paramValue, XmlDocument outputXML) throws RemoteException {

		resultCode = RESULT_OK;

		// statusMessage starts as ERR_SUCCESS so that a call which only stores a value, without
		// applying the proxy, still reports success.
		statusMessage = "ERR_SUCCESS";

		if (LogFlags.debugLogging)
			Log.d(logTag, "param Type is in handleParameter:: " +paramType);

		String tuple = "proxy-details";

		if (!paramNames.contains(paramType.toUpperCase())) {

			tuple = ResponseBuilder.addParmError(ResponseBuilder.buildErrorResponse(outputXML, tuple, "unsupported"), tuple,
							paramType, paramValue, "Param type is not supported");

			statusMessage = tuple;

			resultCode = RESULT_ERROR;

		}

		else {

			if (LogFlags.debugLogging)
				Log.d(logTag, "param Type is in handleParameter:: " + paramType + "  " + "value is ::" + paramValue);

			// A null or empty value is rejected before any field changes, so an empty port leaves
			// the stored port and portSet as they were.
			if (paramValue != null && !paramValue.isEmpty()) {

				switch (paramNames.indexOf(paramType.toUpperCase())) {

				case 0:

					proxyHost = paramValue;

					hostSet = true;

					break;

				case 1:

					// A port is accepted only after an earlier call stored a host; for example,
					// sending PROXYPORT first returns RESULT_ERROR with a missing error.
					if(hostSet)
					{
						proxyPort = String.valueOf(paramValue);

						portSet = true;
					}
					else {

						tuple = ResponseBuilder.addParmError(ResponseBuilder.buildErrorResponse(outputXML, tuple, "missing"), tuple,
										paramType, paramValue, "proxy host name  is not avaliable");

						statusMessage = tuple;

						return RESULT_ERROR;
					}
					break;
				case 2:

					// Exclusions need both host and port already stored, otherwise the call fails
					// with a missing error.
					if (hostSet && portSet) {

						proxyExclusions = paramValue;

						exclusionsSet = true;

					} else {

						tuple = ResponseBuilder.addParmError(ResponseBuilder.buildErrorResponse(outputXML, tuple, "missing"), tuple,
										paramType, paramValue, "proxy host name or port is missing");

						statusMessage = tuple;

						return RESULT_ERROR;
					}

					break;

				default:

					tuple = ResponseBuilder.addParmError(ResponseBuilder.buildErrorResponse(outputXML, tuple, "unknown"), tuple,
									paramType, paramValue, "Wrong value of parm-name");

					statusMessage = tuple;

					return RESULT_ERROR;

				}


				// While proxyEnabled is false, values are only stored and the call still returns
				// RESULT_OK.
				if (EthernetMgrCharacteristic.proxyEnabled) {

					// The proxy is applied once host, port and exclusion list have all been set
					if (exclusionsSet) {

							if (proxyManager != null) {

								// Because exclusionsSet stays true, every later successful call,
								// such as one setting a new host, sends all three stored values
								// again.
								proxySet = proxyManager.setEthernetProxySettings(proxyHost, proxyPort, proxyExclusions);

								if (!proxySet) {

									tuple = ResponseBuilder.addParmError(ResponseBuilder.buildErrorResponse(outputXML, tuple, "missing"), tuple,
													paramType, paramValue, "Error in setting proxy");

									statusMessage = tuple;

									return RESULT_ERROR;
								}

								Log.e(logTag, "Set ethernet proxy success");

								resultCode = RESULT_OK;

							} else {
								if (LogFlags.debugLogging)
									Log.e(logTag, "Binding error");

								tuple = ResponseBuilder.addParmError(ResponseBuilder.buildErrorResponse(outputXML, tuple, "Binding Error"), tuple,
												paramType, paramValue, "Not bind with Mx service");

								statusMessage = tuple;

								return RESULT_ERROR;
							}

					}
				}
			}

			else {
					tuple = ResponseBuilder.addParmError(ResponseBuilder.buildErrorResponse(outputXML, tuple, "invalid"), tuple,
									paramType, paramValue, "Param value is null or empty");

					statusMessage = tuple;

					resultCode = RESULT_ERROR;
				}

		}

		return resultCode;
	}
}
