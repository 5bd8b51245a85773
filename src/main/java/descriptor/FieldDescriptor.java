package descriptor;

import com.google.firebase.encoders.proto.Protobuf;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Name and properties of a field.
 *
 * <p>Instances of this class may be created through the {@link #of} method or obtained from a
 * {@link Builder}.
 */
public final class FieldDescriptor {

  /** The simple name of the field. */
  public final String name;

  /**
   * Keyed by property class. Both the name and this map take part in equals and hashCode, so two
   * descriptors with the same name but different properties are not equal.
   */
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Returns a new instance without properties describing the given field.
   *
   * @param name the simple name of the field
   */
  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = ((FieldDescriptor) o);
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public int hashCode() {
    // Combines the same two fields that equals compares, which keeps equal descriptors at equal
    // hashes.
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  public String toString() {
    // Prints only the property values and leaves out their class keys.
    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + '}';
  }

  /** A {@link FieldDescriptor} builder. */
  public static final class Builder {

    public final String name;
    /**
     * Stays null until the first addProperty call, so build can return the empty map when nothing
     * was added.
     */
    public HashMap properties = null;

    /** Returns a new builder for the given field name. */
    public Builder(String name) {
      this.name = name;
    }

    /** Returns a new instance built from this builder. */
    public FieldDescriptor build() {
      // The map is copied before it is wrapped, so later addProperty calls on this builder do not
      // change a descriptor that was already built.
      Map<Class<?>, Object> properties =
          (this.properties == null)
              ? Collections.<Class<?>, Object>emptyMap()
              : Collections.unmodifiableMap(new HashMap<>(this.properties));
      return new FieldDescriptor(name, properties);
    }

    /**
     * Adds a property to this builder.
     *
     * @param property the property to add
     */
    public void addProperty(Protobuf property) {
      if (properties == null) {
        properties = new HashMap<>();
      }
      // Always keyed by Protobuf.class, so a second call replaces the earlier value.
      properties.put(Protobuf.class, property);
    }
  }
}
