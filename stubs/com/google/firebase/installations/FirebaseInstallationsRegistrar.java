// Stand-in for Firebase's FirebaseInstallationsRegistrar (the Firebase SDK is not part of this app; AppCallbackHandler names its component factories).
package com.google.firebase.installations;

import B.G_2;

public final class FirebaseInstallationsRegistrar
{
	public static Object a(G_2 container)
	{
		throw new UnsupportedOperationException("Firebase is not part of this app");
	}
}
