package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.m;
import app.player.bridge.*;
import common.NetworkMonitor;
import core.EventTime;
import java.util.*;
import media.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playlist.*;
import renderer.*;
import session.*;
import source.PeriodId;
import tracker.PlaylistBundle;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableMediaTest {
  private static final Object UID = "p1";

  private static void run(int kind, Object target, Object payload) {
    new TaskRunnable(kind, target, payload).run();
  }

  private static CompositeTimeline timeline(TimelinePosition... children) {
    CompositeTimeline t = new CompositeTimeline(children);
    t.offsets.put(UID, 5_000_000L);
    return t;
  }

  private static PlayerCore player(int snapshots) {
    PlayerCore p = new PlayerCore();
    p.state = new PlayerState(timeline(), new PeriodId("p0", false), 0, 0);
    for (int i = 0; i < snapshots; i++) p.holderSnapshots.add(new HolderSnapshot());
    return p;
  }

  private static PlayerState state(TimelinePosition t, boolean ad) {
    return new PlayerState(t, new PeriodId(UID, ad), 2_000_000L, 0);
  }

  @Test
  public void kind0AppliesAtZeroAcksWithWindowPosition() {
    PlayerCore p = player(2);
    p.pendingAcks = 2;
    TimelinePosition a = new TimelinePosition(), b = new TimelinePosition();
    PlayerState s = state(timeline(a, b), false);
    run(0, p, new StateUpdate(1, true, 3, s));
    assertNull(p.applied);
    assertTrue(p.hasDiscontinuity);
    run(0, p, new StateUpdate(1, false, 0, s));
    assertEquals(Arrays.asList(s, 1, true, 3, 7_000_000L, false), p.applied);
    assertSame(a, p.holderSnapshots.get(0).getTimeline());
    assertSame(b, p.holderSnapshots.get(1).getTimeline());
    assertEquals(0, p.maskedWindowIndex);
  }

  @Test
  public void kind0EmptyTimelineResetsMaskAndKeepsPeriodPosition() {
    PlayerCore p = player(1);
    p.maskedWindowIndex = 4;
    p.maskedPositionMs = 9;
    PlayerState s = state(new TimelinePosition(), false);
    run(0, p, new StateUpdate(0, true, 2, s));
    assertEquals(Arrays.asList(s, 1, true, 2, 2_000_000L, false), p.applied);
    assertEquals(-1, p.maskedWindowIndex);
    assertEquals(0, p.maskedPositionMs);
    assertNull(p.holderSnapshots.get(0).getTimeline());
  }

  @Test
  public void kind0AdPeriodKeepsPeriodPosition() {
    PlayerCore p = player(0);
    PlayerState s = state(timeline(), true);
    run(0, p, new StateUpdate(0, true, 1, s));
    assertEquals(2_000_000L, p.applied.get(4));
  }

  @Test(expected = IllegalStateException.class)
  public void kind0SnapshotCountMismatchThrows() {
    run(0, player(1), new StateUpdate(0, false, 0, state(timeline(), false)));
  }

  @Test
  public void kinds1And13SendTimedAnalyticsEventsAndKind12VideoSize() {
    PlayerCore p = new PlayerCore();
    PeriodId reading = new PeriodId(UID, false);
    p.collector.periodTracker.readingPeriod = reading;
    RendererEvents ev = new RendererEvents(null, new ListenerBridge(p));
    DecoderStats stats = new DecoderStats();
    run(1, ev, stats);
    assertSame(reading, ((EventTime) p.collector.sent.get(0)).periodId);
    assertEquals(1013, p.collector.sent.get(1));
    assertEquals(24, ((SimpleEventAction) p.collector.sent.get(2)).kind);
    run(13, ev, stats);
    TimedEventAction action = (TimedEventAction) p.collector.sent.get(2);
    assertEquals(1020, p.collector.sent.get(1));
    assertSame(p.collector.sent.get(0), action.eventTime);
    assertSame(reading, action.eventTime.periodId);
    assertSame(stats, action.stats);
    VideoSize size = new VideoSize();
    run(12, ev, size);
    assertEquals(25, p.listenerSet.sent.get(0));
    assertSame(size, ((VideoSizeEvent) p.listenerSet.sent.get(1)).size);
  }

  @Test
  public void kind2PostsSinkConfigToHandlerOrDropsIt() {
    SinkRenderer r = new SinkRenderer();
    r.events = new RendererEvents(null, null);
    run(2, new m(0, r), new SinkConfig());
    assertNull(r.events.dispatched);
    r.events = new RendererEvents(new Handler(Looper.getMainLooper()), null);
    SinkConfig config = new SinkConfig();
    run(2, new m(0, r), config);
    assertNull(r.events.dispatched);
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(config, r.events.dispatched);
  }

  @Test
  public void kind7AcquiresOnlyWhileReferencedAndNotReleased() {
    SessionManager mgr = new SessionManager();
    mgr.playbackLooper = Looper.getMainLooper();
    Object dispatcher = new Object();
    SessionReference ref = new SessionReference(mgr, dispatcher);
    Format f = new Format();
    run(7, ref, f);
    mgr.refCount = 1;
    ref.released = true;
    run(7, ref, f);
    assertNull(ref.session);
    assertTrue(mgr.references.isEmpty());
    ref.released = false;
    run(7, ref, f);
    assertEquals(Arrays.asList(mgr.playbackLooper, dispatcher, f, false), ref.session);
    assertTrue(mgr.references.contains(ref));
  }

  @Test
  public void kinds8And9ReloadAndLoadPlaylistBundle() {
    Uri uri = Uri.parse("https://media.test/a.m3u8");
    PlaylistOwner owner = new PlaylistOwner();
    PlaylistBundle bundle = new PlaylistBundle();
    owner.tracker.bundles.put(uri, bundle);
    PlaylistSource src = new PlaylistSource();
    src.holder = new m(0, owner);
    PlaylistEntry entry = new PlaylistEntry();
    entry.uri = uri;
    run(8, src, entry);
    assertEquals(true, bundle.reloaded);
    bundle.loadPending = true;
    run(9, bundle, uri);
    assertSame(uri, bundle.loadedUri);
    assertFalse(bundle.pendingAtLoad);
  }

  @Test
  public void kind10AttachesBindingBetweenHookAndOnChanged() {
    TrackedEntry e = new TrackedEntry();
    List<Object> seen = new ArrayList<>();
    EntryBinding b = new EntryBinding(null, null, () -> seen.add(e.binding));
    e.onChanged = () -> seen.add(e.binding);
    run(10, e, b);
    assertEquals(Arrays.asList(null, b), seen);
  }

  private static EntryRegistry kind11(boolean ownerActive, TrackedEntry e) {
    LifecycleState state = new LifecycleState();
    state.active = ownerActive;
    e.binding = new EntryBinding(new m(0, state), "id", null);
    EntryRegistry reg = new EntryRegistry();
    TrackedEntry old = new TrackedEntry();
    reg.activeEntries.add(old);
    reg.pendingEntries.add(e);
    reg.entriesById.put("id", e);
    run(11, reg, e);
    assertEquals(new HashSet<>(Arrays.asList(old, e)), reg.activeEntries);
    assertTrue(reg.pendingEntries.isEmpty());
    assertEquals(Arrays.asList(e, old), reg.dispatched);
    return reg;
  }

  @Test
  public void kind11ActivatesEntryAndDispatchesActive() {
    TrackedEntry e = new TrackedEntry();
    assertSame(e, kind11(true, e).entriesById.get("id"));
  }

  @Test
  public void kind11InactiveOwnerDropsIdMapping() {
    assertTrue(kind11(false, new TrackedEntry()).entriesById.isEmpty());
  }

  @Test
  public void otherKindsReportNetworkType() {
    NetworkMonitor mon = new NetworkMonitor();
    mon.networkType = 4;
    int[] got = {0};
    run(99, mon, (netstate.NetworkListener) t -> got[0] = t);
    assertEquals(4, got[0]);
  }

  @Test
  public void indexedConsumerPassesIndexAndPositions() {
    PositionInfo a = new PositionInfo(), b = new PositionInfo();
    List<Object> got = new ArrayList<>();
    new IndexedConsumer(3, a, b).invoke((Listener) (i, x, y) -> got.addAll(Arrays.asList(i, x, y)));
    assertEquals(Arrays.asList(3, a, b), got);
  }
}
