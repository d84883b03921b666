/*
 * Checks three BlockTransform implementations against the same properties. Each is built over a
 * zzca object with a fresh CipherParams and is expected to rewrite that object's public int fields
 * on every processBlock call. words and state copy those fields to and from an int array through
 * the single FIELDS array, so snapshots taken at different times line up index by index. The
 * helper after relies on processBlock accepting null buffers.
 */
package unnamed;

import com.google.android.gms.internal.zzca;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class BlockTransformTest {

    /**
     * words and state both iterate this one array, so index i always refers to the same field.
     * getInt and setInt require every public field to be an int.
     */
    private static final Field[] FIELDS = zzca.class.getFields();

    @SuppressWarnings("unchecked")
    private static final Function<zzca, BlockTransform>[] TRANSFORMS = new Function[]{
            state -> new BitsliceCipher((zzca) state, new CipherParams()),
            state -> new BlockCipherEngine((zzca) state, new CipherParams()),
            state -> new BitslicedTransform((zzca) state, new CipherParams())};

    private static int[] words(zzca state) throws IllegalAccessException {
        int[] words = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            words[i] = FIELDS[i].getInt(state);
        }
        return words;
    }

    private static zzca state(int[] words) throws IllegalAccessException {
        zzca state = new zzca();
        for (int i = 0; i < FIELDS.length; i++) {
            FIELDS[i].setInt(state, words[i]);
        }
        return state;
    }

    /**
     * Copies words into a new zzca, applies steps calls through one transform instance, and
     * returns the resulting fields. The caller's array is left unchanged.
     */
    private static int[] after(Function<zzca, BlockTransform> transform, int[] words, int steps) throws IllegalAccessException {
        zzca state = state(words);
        BlockTransform block = transform.apply(state);
        for (int i = 0; i < steps; i++) {
            block.processBlock(null, null);
        }
        return words(state);
    }

    @Test
    public void eachTransformAdvancesTheSharedStateInPlace() throws IllegalAccessException {
        // The fixed seed makes the starting words repeat on every run.
        int[] start = new Random(1).ints(FIELDS.length).toArray();
        for (Function<zzca, BlockTransform> transform : TRANSFORMS) {
            zzca state = state(start);
            transform.apply(state).processBlock(new byte[16], new byte[16]);
            int[] once = words(state);
            // The arrays are compared as strings so a failure message shows their full contents.
            assertNotEquals(java.util.Arrays.toString(start), java.util.Arrays.toString(once));
            // A second, new transform instance over the same object must continue where the first
            // stopped. Two single steps through different instances must therefore equal two steps
            // through one instance, which shows the evolving state is held in zzca.
            transform.apply(state).processBlock(null, null);
            assertEquals(java.util.Arrays.toString(after(transform, start, 2)), java.util.Arrays.toString(words(state)));
            assertNotEquals(java.util.Arrays.toString(once), java.util.Arrays.toString(words(state)));
        }
    }

    @Test
    public void everyBitPositionIsComputedOnItsOwn() throws IllegalAccessException {
        Random random = new Random(2);
        int[] start = random.ints(FIELDS.length).toArray();
        for (Function<zzca, BlockTransform> transform : TRANSFORMS) {
            // Checks bits 0, 7, 14, 21 and 28.
            for (int bit = 0; bit < 32; bit += 7) {
                int[] other = start.clone();
                for (int i = 0; i < other.length; i++) {
                    // The mask clears the tested bit from the random XOR value, so every word
                    // keeps that bit from start while its other bits change. For bit 7, bit 7 of
                    // each XOR value is 0.
                    other[i] ^= random.nextInt() & ~(1 << bit);
                }
                int[] a = after(transform, start, 1);
                int[] b = after(transform, other, 1);
                for (int i = 0; i < a.length; i++) {
                    // After one step, the tested bit of every word must match between the two
                    // runs. Output bit n may therefore depend only on input bits at position n.
                    assertEquals((a[i] >>> bit) & 1, (b[i] >>> bit) & 1);
                }
            }
        }
    }

    @Test
    public void aNullStateThrows() {
        for (Function<zzca, BlockTransform> transform : TRANSFORMS) {
            try {
                // Both the construction and the first processBlock lie inside the try, so a
                // NullPointerException from either one passes.
                transform.apply(null).processBlock(null, null);
                throw new AssertionError("no exception");
            } catch (NullPointerException expected) {
            }
        }
    }
}
