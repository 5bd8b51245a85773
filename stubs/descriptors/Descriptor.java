package descriptors;

/** Stands in for the kotlinx.serialization descriptor type (only used as an array element type). */
public interface Descriptor {
}
