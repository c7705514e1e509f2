package com.bridefen.android.crypto;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text with a shared secret, as content keys are handed over: AES-GCM under the SHA-256
 * of the secret, the random nonce before the cipher text, all in Base64. A wrong secret fails.
 */
public class CipherUtils {

	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final int NONCE_LENGTH = 12;

	private CipherUtils() {}

	public static String encrypt(String data, String secret) throws Exception {
		byte[] nonce = new byte[NONCE_LENGTH];
		// A fresh random nonce each call, as GCM must never use one nonce twice under the same
		// key.
		new SecureRandom().nextBytes(nonce);
		byte[] sealed = cipher(Cipher.ENCRYPT_MODE, secret, nonce).doFinal(data.getBytes(UTF8));
		byte[] out = new byte[NONCE_LENGTH + sealed.length];
		System.arraycopy(nonce, 0, out, 0, NONCE_LENGTH);
		System.arraycopy(sealed, 0, out, NONCE_LENGTH, sealed.length);
		return Base64.encodeToString(out, Base64.NO_WRAP);
	}

	public static String decrypt(String data, String secret) throws Exception {
		byte[] in = Base64.decode(data, Base64.NO_WRAP);
		// The first 12 bytes are the nonce; the rest is the cipher text with the 16-byte tag at
		// its end.
		Cipher cipher = cipher(Cipher.DECRYPT_MODE, secret, java.util.Arrays.copyOf(in, NONCE_LENGTH));
		return new String(cipher.doFinal(in, NONCE_LENGTH, in.length - NONCE_LENGTH), UTF8);
	}

	private static Cipher cipher(int mode, String secret, byte[] nonce) throws Exception {
		// SHA-256 gives 32 bytes, so the key is always AES-256 whatever the secret's length.
		byte[] key = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(UTF8));
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		// 128 is the tag length in bits; with a wrong secret or altered data, doFinal throws
		// AEADBadTagException.
		cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
		return cipher;
	}
}
