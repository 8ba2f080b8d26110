/*
 * Static one-line pass-throughs to the platform BiometricPrompt and its Builder; each helper only
 * forwards its arguments. The usual order of calls is newBuilder, then the setters, then
 * buildPrompt, then one of the two authenticate methods.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * Thin static wrappers around the platform BiometricPrompt API.
 */
public abstract class BiometricPromptCompat {

	public static BiometricPrompt.Builder newBuilder(final Context context) {
		return new BiometricPrompt.Builder(context);
	}

	public static void setPromptTitle(
		final BiometricPrompt.Builder builder, final CharSequence title) {
		builder.setTitle(title);
	}

	public static void setPromptDescription(
		final BiometricPrompt.Builder builder, final CharSequence description) {
		builder.setDescription(description);
	}

	public static void setNegativeButtonWithListener(
		final BiometricPrompt.Builder builder,
		final CharSequence text,
		final Executor executor,
		final DialogInterface.OnClickListener listener) {

		builder.setNegativeButton(text, executor, listener);
	}

	public static BiometricPrompt buildPrompt(final BiometricPrompt.Builder builder) {
		return builder.build();
	}

	public static void authenticate(
		final BiometricPrompt prompt,
		final CancellationSignal cancellationSignal,
		final Executor executor,
		final BiometricPrompt.AuthenticationCallback callback) {

		// Result callbacks run on the given executor, and cancelling the signal ends the prompt.
		prompt.authenticate(cancellationSignal, executor, callback);
	}

	public static void authenticateWithCrypto(
		BiometricPrompt prompt, BiometricPrompt.CryptoObject cryptoObject, CancellationSignal cancellationSignal, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
		// Works like authenticate, but a successful result carries the supplied crypto object, so
		// a key bound to biometric authentication can be used after it.
		prompt.authenticate(cryptoObject, cancellationSignal, executor, callback);
	}
}
