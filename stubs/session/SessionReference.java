// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the DRM session reference.
package session;

public final class SessionReference {
  public final SessionManager manager;
  public final Object eventDispatcher;
  public boolean released;
  public Object session;

  public SessionReference(SessionManager manager, Object eventDispatcher) {
    this.manager = manager;
    this.eventDispatcher = eventDispatcher;
  }
}
