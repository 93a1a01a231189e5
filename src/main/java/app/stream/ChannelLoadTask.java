/*
 * Applies a track-selection change to a player object. It copies the player's current selection
 * parameters (player.h.c()) into a builder, then either clears one track type or installs an
 * override for one group taken from player.V.i.d.a. It applies the rebuilt parameters with
 * player.r and reports d(true) to the callback, or d(false) if any step throws.
 */
package app.stream;

import app.bridge.h0_2;

import java.util.List;

import s.o0_2;
import s.p0_2;
import s.t0_2;

// Applies a track selection of the requested type on the player and reports whether it succeeded.
public final class ChannelLoadTask implements Runnable {
  public final h0_2 player;
  public final String type;
  public final int index;
  public final int channel;
  public final a3.n_2 callback;

  public ChannelLoadTask(h0_2 player, String type, int index, int channel,
                  a3.n_2 callback) {
    this.player = player; this.type = type; this.index = index;
    this.channel = channel; this.callback = callback;
  }

  @Override public void run() {
      try {
          player.y();
          p0.j_2 current = player.h.c();
          p0.i_2 builder = new p0.i_2(current);
          // The type string is compared with two decoded constants: a match on the first gives 1,
          // a match on the second gives 3, and any other string, including an unknown one, falls
          // back to 2.
          int trackType = type.equals(decode(0, 5, -22307)) ? 1 : type.equals(decode(5, 9, -19043)) ? 3 : 2;
          // A negative index passes only the track type to builder.a. For type 3 it also sets
          // builder.c(true), while the override branch sets c(false) for the same type.
          if (index < 0) {
              builder.a(trackType);
              if (trackType == 3) builder.c(true);
          } else {
              player.y();
              List groups = player.V.i.d.a;
              // An index past the end yields null, so no override is added. The unchanged
              // parameters are still re-applied and the callback still reports true.
              t0_2 group = (t0_2) (index >= 0 && index < groups.size() ? groups.get(index) : null);
              if (group != null) {
                  // The override pairs the group's b field with a.a_2.C(channel). Its own field a
                  // then becomes the key in builder.p.
                  p0_2 override = new p0_2(group.b, a.a_2.C(channel));
                  o0_2 trackGroup = override.a;
                  builder.a(trackGroup.c);
                  builder.p.put(trackGroup, override);
                  if (trackType == 3) builder.c(false);
              }
          }
          player.r(new p0.j_2(builder));
          callback.d(true);
    } catch (Exception ex) {
      callback.d(false);
    }
  }

  private static short[] xorTable = {
      -22340, -22360, -22343, -22348, -22350,
      -18967, -18952, -18971, -18967
  };
  /**
   * Builds a string by XOR-ing each table entry from start (inclusive) to end (exclusive) with key
   * and casting it to char. The length is end minus start.
   */
  private static String decode(int start, int end, int key) {
      char[] chars = new char[end - start];
      for (int i = 0; i < end - start; i++) {
          chars[i] = (char) (xorTable[start + i] ^ key);
      }
      return new String(chars);
  }
}
