package unnamed;

/**
 * A transform that advances its state by one block step.
 */
public interface BlockTransform {
    void processBlock(byte[] src, byte[] dest);
}
