/*
 * Encrypts a string with AES in CBC mode and returns uppercase hex, and decrypt reverses that. The
 * IV is a block of zero bytes. The key comes from passing a fixed 16-byte array through
 * Rc4Cipher.rc4Crypt, and this happens again on every call. Both public methods swallow any
 * exception and return null instead.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesHexCipher {
    public static String encrypt(String plainText) {
        byte[] plainTextByte = null;
        try {
            // The text is encoded with the platform default charset, and decrypt decodes with the
            // same default.
            plainTextByte = encryptBytes(getKey(), plainText.getBytes());
        } catch (Exception e) {
        }
        // plainTextByte is still null when key derivation or encryption threw, so null comes back
        // rather than the empty string that bytesToHex gives for null.
        if (plainTextByte != null) {
            return bytesToHex(plainTextByte);
        }
        return null;
    }

    public static String decrypt(String encryptText) {
        try {
            // Non-hex characters make Integer.valueOf throw, and a wrong key usually fails at
            // padding; the catch turns either case into null.
            byte[] dctByte = decryptBytes(getKey(), hexToBytes(encryptText));
            return new String(dctByte);
        } catch (Exception e) {
        }
        return null;
    }

    // AES key, stored RC4-encrypted
    private static byte[] getKey() throws Exception {
        return Rc4Cipher.rc4Crypt(new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    private static byte[] decryptBytes(byte[] key, byte[] encryptedBytes) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE; the IV is a new array of getBlockSize() zero bytes (16
        // for AES), the same IV encryptBytes uses.
        cipher.init(2, keySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        return cipher.doFinal(encryptedBytes);
    }

    private static byte[] encryptBytes(byte[] key, byte[] plainBytes) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE, with the same zero IV that decryptBytes expects.
        cipher.init(1, keySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        return cipher.doFinal(plainBytes);
    }

    private static byte[] hexToBytes(String hex) {
        // Integer division drops an odd trailing character, so "0A1" gives one byte, 0x0A.
        int len = hex.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) Integer.valueOf(hex.substring(i * 2 + 0, i * 2 + 2), 16).intValue();
        }
        return bytes;
    }

    private static String bytesToHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuffer buf = new StringBuffer(data.length * 2);
        for (byte b : data) {
            appendHex(buf, b);
        }
        return buf.toString();
    }

    private static void appendHex(StringBuffer buf, byte v) {
        String hex = "0123456789ABCDEF";
        // Masking after the shift keeps negative bytes in 0..15: byte -1 gives (-1 >> 4) & 15 = 15
        // and -1 & 15 = 15, which writes "FF".
        buf.append(hex.charAt((v >> 4) & 15));
        buf.append(hex.charAt(v & 15));
    }
}
