// Stand-in for Amplify's Cognito auth plugin (aws-auth-cognito, not served), a sign-in service:
// it configures offline and answers every auth call with an AuthException, as an unreachable
// service would; nobody is ever signed in.
package com.amplifyframework.auth.cognito;

import android.content.Context;

import com.amplifyframework.auth.AuthException;
import com.amplifyframework.auth.AuthPlugin;

import org.json.JSONObject;

public final class AWSCognitoAuthPlugin extends AuthPlugin<Void>
{
	@Override
	public String getPluginKey()
	{
		return "awsCognitoAuthPlugin";
	}

	/**
	 * The real plugin reads its Cognito pool settings here and fails when they are missing; this
	 * stub accepts any configuration, including null, and keeps nothing from it.
	 */
	@Override
	public void configure(JSONObject pluginConfiguration, Context context)
	{
	}

	/**
	 * Gives null, whereas the real plugin returns its Cognito service client object.
	 */
	@Override
	public Void getEscapeHatch()
	{
		return null;
	}

	@Override
	public String getVersion()
	{
		return "2.21.1";
	}

	private static AuthException unsupported(String operation)
	{
		return new AuthException(operation + " needs the Cognito service, which is not reachable offline.", "Sign-in is not available.", null);
	}

	@Override
	public void signUp(java.lang.String p0, java.lang.String p1, com.amplifyframework.auth.options.AuthSignUpOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignUpResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p4)
	{
		p4.accept(unsupported("signUp"));
	}

	@Override
	public void confirmSignUp(java.lang.String p0, java.lang.String p1, com.amplifyframework.auth.options.AuthConfirmSignUpOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignUpResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p4)
	{
		p4.accept(unsupported("confirmSignUp"));
	}

	@Override
	public void confirmSignUp(java.lang.String p0, java.lang.String p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignUpResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3)
	{
		p3.accept(unsupported("confirmSignUp"));
	}

	@Override
	public void resendSignUpCode(java.lang.String p0, com.amplifyframework.auth.options.AuthResendSignUpCodeOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthCodeDeliveryDetails> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3)
	{
		p3.accept(unsupported("resendSignUpCode"));
	}

	@Override
	public void resendSignUpCode(java.lang.String p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthCodeDeliveryDetails> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2)
	{
		p2.accept(unsupported("resendSignUpCode"));
	}

	/**
	 * The real signIn calls Cognito and reports later from another thread; here the error consumer
	 * runs synchronously on the caller's thread before signIn returns, and the arguments are never
	 * read.
	 */
	@Override
	public void signIn(java.lang.String p0, java.lang.String p1, com.amplifyframework.auth.options.AuthSignInOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p4)
	{
		p4.accept(unsupported("signIn"));
	}

	@Override
	public void signIn(java.lang.String p0, java.lang.String p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3)
	{
		p3.accept(unsupported("signIn"));
	}

	@Override
	public void confirmSignIn(java.lang.String p0, com.amplifyframework.auth.options.AuthConfirmSignInOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3)
	{
		p3.accept(unsupported("confirmSignIn"));
	}

	@Override
	public void confirmSignIn(java.lang.String p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2)
	{
		p2.accept(unsupported("confirmSignIn"));
	}

	@Override
	public void signInWithSocialWebUI(com.amplifyframework.auth.AuthProvider p0, android.app.Activity p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3)
	{
		p3.accept(unsupported("signInWithSocialWebUI"));
	}

	@Override
	public void signInWithSocialWebUI(com.amplifyframework.auth.AuthProvider p0, android.app.Activity p1, com.amplifyframework.auth.options.AuthWebUISignInOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p4)
	{
		p4.accept(unsupported("signInWithSocialWebUI"));
	}

	@Override
	public void signInWithWebUI(android.app.Activity p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2)
	{
		p2.accept(unsupported("signInWithWebUI"));
	}

	@Override
	public void signInWithWebUI(android.app.Activity p0, com.amplifyframework.auth.options.AuthWebUISignInOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3)
	{
		p3.accept(unsupported("signInWithWebUI"));
	}

	/**
	 * Throws, while the real plugin consumes the redirect intent to finish a web sign-in.
	 */
	@Override
	public void handleWebUISignInResponse(android.content.Intent p0)
	{
		throw new UnsupportedOperationException("handleWebUISignInResponse");
	}

	@Override
	public void fetchAuthSession(com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthSession> p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1)
	{
		p1.accept(unsupported("fetchAuthSession"));
	}

	@Override
	public void fetchAuthSession(com.amplifyframework.auth.options.AuthFetchSessionOptions p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthSession> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2)
	{
		p2.accept(unsupported("fetchAuthSession"));
	}

	@Override
	public void rememberDevice(com.amplifyframework.core.Action p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1)
	{
		p1.accept(unsupported("rememberDevice"));
	}

	@Override
	public void forgetDevice(com.amplifyframework.core.Action p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1)
	{
		p1.accept(unsupported("forgetDevice"));
	}

	@Override
	public void forgetDevice(com.amplifyframework.auth.AuthDevice p0, com.amplifyframework.core.Action p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2)
	{
		p2.accept(unsupported("forgetDevice"));
	}

	@Override
	public void fetchDevices(com.amplifyframework.core.Consumer<java.util.List<com.amplifyframework.auth.AuthDevice>> p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1)
	{
		p1.accept(unsupported("fetchDevices"));
	}

	@Override
	public void resetPassword(java.lang.String p0, com.amplifyframework.auth.options.AuthResetPasswordOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthResetPasswordResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3)
	{
		p3.accept(unsupported("resetPassword"));
	}

	@Override
	public void resetPassword(java.lang.String p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthResetPasswordResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2)
	{
		p2.accept(unsupported("resetPassword"));
	}

	@Override
	public void confirmResetPassword(java.lang.String p0, java.lang.String p1, java.lang.String p2, com.amplifyframework.auth.options.AuthConfirmResetPasswordOptions p3, com.amplifyframework.core.Action p4, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p5)
	{
		p5.accept(unsupported("confirmResetPassword"));
	}

	@Override
	public void confirmResetPassword(java.lang.String p0, java.lang.String p1, java.lang.String p2, com.amplifyframework.core.Action p3, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p4)
	{
		p4.accept(unsupported("confirmResetPassword"));
	}

	@Override
	public void updatePassword(java.lang.String p0, java.lang.String p1, com.amplifyframework.core.Action p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3)
	{
		p3.accept(unsupported("updatePassword"));
	}

	@Override
	public void fetchUserAttributes(com.amplifyframework.core.Consumer<java.util.List<com.amplifyframework.auth.AuthUserAttribute>> p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1)
	{
		p1.accept(unsupported("fetchUserAttributes"));
	}

	@Override
	public void updateUserAttribute(com.amplifyframework.auth.AuthUserAttribute p0, com.amplifyframework.auth.options.AuthUpdateUserAttributeOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthUpdateAttributeResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3)
	{
		p3.accept(unsupported("updateUserAttribute"));
	}

	@Override
	public void updateUserAttribute(com.amplifyframework.auth.AuthUserAttribute p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthUpdateAttributeResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2)
	{
		p2.accept(unsupported("updateUserAttribute"));
	}

	@Override
	public void updateUserAttributes(java.util.List<com.amplifyframework.auth.AuthUserAttribute> p0, com.amplifyframework.auth.options.AuthUpdateUserAttributesOptions p1, com.amplifyframework.core.Consumer<java.util.Map<com.amplifyframework.auth.AuthUserAttributeKey, com.amplifyframework.auth.result.AuthUpdateAttributeResult>> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3)
	{
		p3.accept(unsupported("updateUserAttributes"));
	}

	@Override
	public void updateUserAttributes(java.util.List<com.amplifyframework.auth.AuthUserAttribute> p0, com.amplifyframework.core.Consumer<java.util.Map<com.amplifyframework.auth.AuthUserAttributeKey, com.amplifyframework.auth.result.AuthUpdateAttributeResult>> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2)
	{
		p2.accept(unsupported("updateUserAttributes"));
	}

	@Override
	public void resendUserAttributeConfirmationCode(com.amplifyframework.auth.AuthUserAttributeKey p0, com.amplifyframework.auth.options.AuthResendUserAttributeConfirmationCodeOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthCodeDeliveryDetails> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3)
	{
		p3.accept(unsupported("resendUserAttributeConfirmationCode"));
	}

	@Override
	public void resendUserAttributeConfirmationCode(com.amplifyframework.auth.AuthUserAttributeKey p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthCodeDeliveryDetails> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2)
	{
		p2.accept(unsupported("resendUserAttributeConfirmationCode"));
	}

	@Override
	public void confirmUserAttribute(com.amplifyframework.auth.AuthUserAttributeKey p0, java.lang.String p1, com.amplifyframework.core.Action p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3)
	{
		p3.accept(unsupported("confirmUserAttribute"));
	}

	@Override
	public void getCurrentUser(com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthUser> p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1)
	{
		p1.accept(unsupported("getCurrentUser"));
	}

	/**
	 * The real signOut never throws and always hands an AuthSignOutResult to the consumer, even
	 * when sign-out partly fails; this stub throws UnsupportedOperationException and never calls
	 * the consumer.
	 */
	@Override
	public void signOut(com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignOutResult> p0)
	{
		throw new UnsupportedOperationException("signOut");
	}

	@Override
	public void signOut(com.amplifyframework.auth.options.AuthSignOutOptions p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignOutResult> p1)
	{
		throw new UnsupportedOperationException("signOut");
	}

	@Override
	public void deleteUser(com.amplifyframework.core.Action p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1)
	{
		p1.accept(unsupported("deleteUser"));
	}

	@Override
	public void setUpTOTP(com.amplifyframework.core.Consumer<com.amplifyframework.auth.TOTPSetupDetails> p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1)
	{
		p1.accept(unsupported("setUpTOTP"));
	}

	@Override
	public void verifyTOTPSetup(java.lang.String p0, com.amplifyframework.core.Action p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2)
	{
		p2.accept(unsupported("verifyTOTPSetup"));
	}

	@Override
	public void verifyTOTPSetup(java.lang.String p0, com.amplifyframework.auth.options.AuthVerifyTOTPSetupOptions p1, com.amplifyframework.core.Action p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3)
	{
		p3.accept(unsupported("verifyTOTPSetup"));
	}

}
