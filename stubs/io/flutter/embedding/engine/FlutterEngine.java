// Stand-in for Flutter's engine (a host not rebuilt here): it only holds the Dart executor, the messenger.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterEngine {
  private final a3.g_2 dartExecutor = new a3.g_2();

  public FlutterEngine(Context context) {}

  public a3.g_2 getDartExecutor() {
    return dartExecutor;
  }
}
