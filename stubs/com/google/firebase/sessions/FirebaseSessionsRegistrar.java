// Stand-in for Firebase's FirebaseSessionsRegistrar (the Firebase SDK is not part of this app; AppCallbackHandler names its component factories).
package com.google.firebase.sessions;

import B.G_2;

public final class FirebaseSessionsRegistrar
{
	public static Object a(G_2 container)
	{
		throw new UnsupportedOperationException("Firebase is not part of this app");
	}

	public static Object b(G_2 container)
	{
		throw new UnsupportedOperationException("Firebase is not part of this app");
	}
}
