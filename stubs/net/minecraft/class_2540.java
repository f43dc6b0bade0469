// Stand-in for Minecraft 1.21.4's PacketByteBuf (class_2540): big-endian bytes written, then read
// back in order.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class class_2540 {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	public class_2540 method_52940(double value) { try { out.writeDouble(value); } catch (IOException e) { throw new UncheckedIOException(e); } return this; }
	public class_2540 method_52941(float value) { try { out.writeFloat(value); } catch (IOException e) { throw new UncheckedIOException(e); } return this; }
	public class_2540 method_53002(int value) { try { out.writeInt(value); } catch (IOException e) { throw new UncheckedIOException(e); } return this; }

	public double readDouble() { try { return input().readDouble(); } catch (IOException e) { throw new IndexOutOfBoundsException("read past the end"); } }
	public float readFloat() { try { return input().readFloat(); } catch (IOException e) { throw new IndexOutOfBoundsException("read past the end"); } }
	public int readInt() { try { return input().readInt(); } catch (IOException e) { throw new IndexOutOfBoundsException("read past the end"); } }

	private DataInputStream input() {
		// The bytes are copied at the first read, so writes made after it are never read back,
		// while vanilla's Netty buffer would return them.
		if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return in;
	}
}
