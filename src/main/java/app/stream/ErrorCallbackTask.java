/*
 * Passes an exception to callback.a as a three-argument error whose last argument is null. The
 * mode picks one of three decoded error codes, and it also decides whether a missing message is
 * replaced.
 */
package app.stream;

// Reports an exception as an error; the mode selects the error code.
public final class ErrorCallbackTask implements Runnable {
  public final int mode;
  public final a3.n_2 callback;
  public final Exception error;

  public ErrorCallbackTask(a3.n_2 callback, Exception error, int mode) {
    this.mode = mode;
    this.callback = callback; this.error = error;
  }

  @Override public void run() {
    // The fallback text is decoded before the switch but used only in mode 1 and the default
    // branch.
    String fallback = decode(0, 12, -24209);
    switch (mode) {
      case 0:
        // Mode 0 forwards getMessage() unchanged, so it can pass null where the other modes
        // substitute the fallback.
        callback.a(decode(33, 44, -25523), error.getMessage(), null);
        break;
      case 1: {
        String message = error.getMessage();
        String msg = message != null ? message : fallback;
        callback.a(decode(24, 33, -18283), msg, null);
        break;
      }
      default: {
        String message = error.getMessage();
        String msg = message != null ? message : fallback;
        callback.a(decode(12, 24, -19076), msg, null);
        break;
      }
    }
  }

  private static short[] xorTable = {
      -24310, -24291, -24291, -24320, -24291, -24241, -24309, -24310, -24241, -24291, -24310,
      -24309, -19149, -19154, -19147, -19141, -19147, -19150, -19165, -19143, -19154, -19154,
      -19149, -19154, -18213, -18224, -18239, -18230, -18224, -18233, -18233, -18214, -18233,
      -25571, -25569, -25598, -25585, -25592, -25582, -25592, -25569, -25569, -25598, -25569};
  /**
   * Every task class keeps its own table. The start and end offsets used here are only valid
   * against this class's table.
   */
  private static String decode(int start, int end, int key) {
      char[] chars = new char[end - start];
      for (int i = 0; i < end - start; i++) {
          chars[i] = (char) (xorTable[start + i] ^ key);
      }
      return new String(chars);
  }
}
