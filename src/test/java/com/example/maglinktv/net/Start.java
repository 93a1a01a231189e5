package com.example.maglinktv.net;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: MainActivity under Robolectric, then one method call from the command line
 * (-Dcall=NAME -Dargs=JSON) over app/native; prints the decoded reply.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void run() throws Exception {
    String args = System.getProperty("args", "{}");
    Object reply = new Dart().call(System.getProperty("call"), new JSONObject(args));
    System.out.println("REPLY " + reply);
  }
}
