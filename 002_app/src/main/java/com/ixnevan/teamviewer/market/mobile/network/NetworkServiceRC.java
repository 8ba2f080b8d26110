package com.ixnevan.teamviewer.market.mobile.network;

import app.core.NetworkService;

/**
 * NetworkServiceRC derives from {@link NetworkService}.
 */
public final class NetworkServiceRC extends NetworkService
{
	
}
