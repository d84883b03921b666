package unnamed;

/**
 * Parameters handed to a BlockTransform's constructor; the transforms do not read them.
 */
public class CipherParams {
}
