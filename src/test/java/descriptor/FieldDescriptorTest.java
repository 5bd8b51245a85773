package descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import org.junit.Test;

public class FieldDescriptorTest {
    @Test
    public void builderCopiesPropertiesAtBuild() {
        Protobuf tag1 = AtProtobuf.builder().tag(1).build();
        Protobuf tag2 = AtProtobuf.builder().tag(2).build();
        FieldDescriptor.Builder builder = new FieldDescriptor.Builder("a");
        builder.addProperty(tag1);
        FieldDescriptor built = builder.build();
        builder.addProperty(tag2);

        assertEquals(tag1, built.properties.get(Protobuf.class));
        assertEquals(1, built.properties.size());
        FieldDescriptor rebuilt = builder.build();
        assertEquals(tag2, rebuilt.properties.get(Protobuf.class));
        assertNotEquals(built, rebuilt);
        assertTrue(FieldDescriptor.of("a").properties.isEmpty());
        assertEquals(FieldDescriptor.of("a"), new FieldDescriptor.Builder("a").build());
    }
}
