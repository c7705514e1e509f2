/*
 * Checks that CipherUtils.encrypt changes the text and that decrypt recovers it only with the
 * secret used to encrypt it.
 */
package com.bridefen.android.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CipherUtilsTest {

    @Test
    public void keyDecryptsWithTheSecretItWasEncryptedWithOnly() throws Exception {
        String sealed = CipherUtils.encrypt("内容密钥-42", "secret-a");
        assertNotEquals("内容密钥-42", sealed);
        assertEquals("内容密钥-42", CipherUtils.decrypt(sealed, "secret-a"));
        try {
            // Any exception passes; the test fails only if decrypting with the other secret
            // returns normally.
            CipherUtils.decrypt(sealed, "secret-b");
            fail("a wrong secret must not decrypt");
        } catch (Exception expected) {
        }
    }
}
