package app.bridge;

import static org.junit.Assert.*;

import android.util.SparseArray;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaBridgeParsingTest {
  private static byte[] utf8(String s) {
    return s.getBytes(StandardCharsets.UTF_8);
  }

  private static o1.d_2 cue(List cues, int i) {
    return (o1.d_2) cues.get(i);
  }

  @Test
  public void webVttDecodesCuesWithAndWithoutIdentifier() {
    byte[] vtt = utf8("WEBVTT Lesson 4\nKind: captions\n\n00:01.000 --> 00:02.500 align:start\nHello\nthere\n\n"
        + "no timing here\n\nintro-2\n01:00:03.250 --> 01:00:04.000\nBye\n");
    List cues = new MediaBridge(19, (byte) 0).e(vtt, 0, vtt.length).a;
    assertEquals(2, cues.size());
    assertNull(cue(cues, 0).a);
    assertEquals(1_000_000L, cue(cues, 0).b);
    assertEquals(2_500_000L, cue(cues, 0).c);
    assertEquals("Hello\nthere", cue(cues, 0).d);
    assertEquals("intro-2", cue(cues, 1).a);
    assertEquals(3_603_250_000L, cue(cues, 1).b);
    assertEquals("Bye", cue(cues, 1).d);
  }

  @Test
  public void webVttReadsFromOffsetOnly() {
    byte[] vtt = utf8("xx\nWEBVTT\n\n00:00.500 --> 00:01.000\nHi\n");
    List cues = new MediaBridge(19, (byte) 0).e(vtt, 3, vtt.length - 3).a;
    assertEquals(1, cues.size());
    assertEquals(500_000L, cue(cues, 0).b);
  }

  private static List decode(String vtt) {
    byte[] bytes = utf8("WEBVTT\n\n" + vtt);
    return new MediaBridge(19, (byte) 0).e(bytes, 0, bytes.length).a;
  }

  @Test
  public void webVttStylesBeforeTheFirstCueApplyAndNotesAreSkipped() {
    List cues = decode("STYLE\n::cue(#intro.loud.red) { color: #ff0000; font-size: 12px }\n"
        + "::cue(v[voice=\"Ann\"]) { color: #00ff00 }\n\nNOTE\n00:05.000 --> 00:06.000\nnot a cue\n\n"
        + "00:00.000 --> 00:01.000\nHi\n");
    assertEquals(1, cues.size());
    List styles = cue(cues, 0).e;
    o1.c_2 intro = (o1.c_2) styles.get(0);
    assertEquals("intro", intro.a);
    assertEquals(Set.of("loud", "red"), intro.c);
    assertEquals(0xFFFF0000, intro.f);
    assertEquals(1, intro.n);
    assertEquals(12f, intro.o, 0f);
    o1.c_2 voice = (o1.c_2) styles.get(1);
    assertEquals("v", voice.b);
    assertEquals("Ann", voice.d);
    assertEquals(0xFF00FF00, voice.f);
  }

  @Test
  public void webVttGivesUpOnALateStyleBlockOrAnUnknownSizeUnit() {
    assertEquals(0, decode("00:00.000 --> 00:01.000\nHi\n\nSTYLE\n::cue { color: red }\n").size());
    assertEquals(0, decode("STYLE\n::cue { font-size: 12pt }\n\n00:00.000 --> 00:01.000\nHi\n").size());
  }

  @Test
  public void webVttWithWrongHeaderFails() {
    byte[] vtt = utf8("WEBVTTX\n\n00:00.000 --> 00:01.000\nHi\n");
    IllegalArgumentException e =
        assertThrows(IllegalArgumentException.class, () -> new MediaBridge(19, (byte) 0).e(vtt, 0, vtt.length));
    assertTrue(e.getCause() instanceof s.d0_2);
  }

  @Test
  public void serializeWritesStringsTimesAndData() {
    byte[] out = new MediaBridge(27, (byte) 0).serialize(new y0.a_2("ab", null, 7, 9, new byte[] {1, 2, 3}));
    assertEquals(23, out.length);
    assertArrayEquals(new byte[] {'a', 'b', 0, 0}, java.util.Arrays.copyOf(out, 4));
    assertEquals(7, out[11]);
    assertEquals(9, out[19]);
    assertEquals(3, out[22]);
  }

  private static v.o pat(int tableId, int flags, int... entries) {
    byte[] b = new byte[8 + entries.length * 2];
    b[0] = (byte) tableId;
    b[1] = (byte) flags;
    for (int i = 0; i < entries.length; i++) {
      b[8 + 2 * i] = (byte) (entries[i] >> 8);
      b[9 + 2 * i] = (byte) entries[i];
    }
    v.o data = new v.o();
    data.w(b.length, b);
    return data;
  }

  @Test
  public void patMakesOneSectionReaderPerNewPid() {
    p1.a0_2 owner = new p1.a0_2();
    SparseArray readers = owner.s_3;
    Object existing = new Object();
    readers.put(0x101, existing);
    // program, then 3 reserved bits (set) and the 13-bit PID
    new MediaBridge(owner).c(pat(0, 0xB0, 0, 0xE010, 1, 0xE100, 2, 0xE100, 3, 0xE101, 4, 0xE102));
    assertEquals(3, readers.size());
    assertNull(readers.get(0x10));
    assertTrue(readers.get(0x100) instanceof p1.y_2);
    assertSame(owner, ((p1.y_2) readers.get(0x102)).a.o_2);
    assertSame(existing, readers.get(0x101));
  }

  @Test
  public void patIgnoresOtherTablesAndSectionsWithoutSyntaxFlag() {
    p1.a0_2 owner = new p1.a0_2();
    new MediaBridge(owner).c(pat(2, 0xB0, 1, 0xE100));
    new MediaBridge(owner).c(pat(0, 0x30, 1, 0xE100));
    assertEquals(0, owner.s_3.size());
  }

  @Test
  public void findTrackReturnsMatchingOutputOrPlaceholder() {
    m0.x_2[] tracks = {new m0.x_2(), new m0.x_2(), new m0.x_2()};
    MediaBridge b = new MediaBridge(new int[] {3, 7, 7}, tracks, 0, false);
    assertSame(tracks[1], b.findTrack(7));
    assertTrue(b.findTrack(5) instanceof u0.j_2);
  }
}
