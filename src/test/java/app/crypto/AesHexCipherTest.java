/*
 * Checks that AesHexCipher turns text into hex that decrypts back to the same text, gives
 * different output for different inputs, and returns null for input that is not hex.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AesHexCipherTest {

    @Test
    public void encryptsToHexAndDecryptsBack() {
        String first = AesHexCipher.encrypt("13800000001");
        String second = AesHexCipher.encrypt("another text");
        // Different inputs must give different ciphertexts, so a cipher with constant output
        // cannot pass the round trip.
        assertNotEquals(first, second);
        assertEquals("13800000001", AesHexCipher.decrypt(first));
        assertEquals("another text", AesHexCipher.decrypt(second));
    }

    @Test
    public void decryptOfTextThatIsNotHexIsNull() {
        assertNull(AesHexCipher.decrypt("not hex at all"));
    }
}
