/*
 * RC4 stream cipher with a fixed key string. rc4Crypt builds a fresh state from that key through
 * initState on each call, then applyKeystream XORs the generated bytes into the caller's buffer in
 * place. XOR undoes itself, so one call both encrypts and decrypts. Because every call starts a
 * new state, equal inputs always give equal outputs.
 */
package app.crypto;

public class Rc4Cipher {
    /**
     * RC4 state structure
     */
    private static class Rc4State {
        /**
         * State array
         */
        public int[] state = new int[256];
        /**
         * State pointer
         */
        public int pointer;
        /**
         * Accumulator
         */
        public int accumulator;
    }

    // Perform RC4 encryption/decryption
    public static byte[] rc4Crypt(byte[] buffer) {
        // A null buffer returns null before any state is built.
        if (buffer != null) {
            Rc4State state = initState("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK");
            // initState returns null only when its loop throws; with this non-empty key it returns
            // a state.
            if (state != null) {
                return applyKeystream(buffer, state);
            }
        }
        return null;
    }

    // Init RC4 state with key string
    private static Rc4State initState(String key) {
        if (key != null) {
            Rc4State state = new Rc4State();
            int i = 0;
            for (i = 0; i < 256; i++) {
                state.state[i] = i;
            }
            state.pointer = 0;
            state.accumulator = 0;
            int keyIndex = 0;
            int j = 0;
            for (i = 0; i < 256; i++) {
                try {
                    // Key scheduling: j adds the state value and the current key char, reduced mod
                    // 256, so chars above 255 still land in 0..255.
                    j = (state.state[i] + j + key.charAt(keyIndex)) % 256;
                    int tmp = state.state[i];
                    state.state[i] = state.state[j];
                    state.state[j] = tmp;
                    keyIndex++;
                    // The key index wraps so the key repeats over 256 steps. An empty key would
                    // make charAt throw first, and the catch turns that into null.
                    keyIndex %= key.length();
                } catch (Exception e) {
                    return null;
                }
            }
            return state;
        }
        return null;
    }

    // Generate keystream and XOR with input buffer
    private static byte[] applyKeystream(byte[] buffer, Rc4State state) {
        if (buffer != null && state != null) {
            int i = 0;
            int pointer = state.pointer;
            int accumulator = state.accumulator;
            for (i = 0; i < buffer.length; i++) {
                // Output step: both indices stay in 0..255 through % 256, the pair is swapped, and
                // the value at the sum of the swapped entries is the keystream byte.
                pointer = (pointer + 1) % 256;
                accumulator = (accumulator + state.state[pointer]) % 256;

                int tmp = state.state[pointer];
                state.state[pointer] = state.state[accumulator];
                state.state[accumulator] = tmp;

                int t = (state.state[pointer] + state.state[accumulator]) % 256;

                // Writes into the caller's array; the returned array is that same object.
                buffer[i] ^= (byte) state.state[t];
            }
            // Saving the indices lets a further applyKeystream call on this state continue the
            // stream; rc4Crypt makes only one call per state.
            state.pointer = pointer;
            state.accumulator = accumulator;
            return buffer;
        }
        return null;
    }
}
