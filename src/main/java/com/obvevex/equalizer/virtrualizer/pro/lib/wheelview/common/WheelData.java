package com.obvevex.equalizer.virtrualizer.pro.lib.wheelview.common;

/**
 * One wheel row with a picture: a drawable id and a name.
 */
public class WheelData {
  private int id;
  private String name;

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
