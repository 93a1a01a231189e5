// Stand-in for Flutter's JNI bridge to the engine (not rebuilt here).
package io.flutter.embedding.engine;

public class FlutterJNI {
  public boolean surfaceControlEnabled;

  public boolean IsSurfaceControlEnabled() {
    return surfaceControlEnabled;
  }
}
