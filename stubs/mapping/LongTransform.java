package mapping;

/** Stands in for a library function of unknown origin mapping one long to another. */
public interface LongTransform {
    long transform(long value);
}
