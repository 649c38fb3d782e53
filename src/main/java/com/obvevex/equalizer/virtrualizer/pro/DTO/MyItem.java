package com.obvevex.equalizer.virtrualizer.pro.DTO;

/**
 * Edge-lighting border geometry in pixels, saved as JSON under MY_ITEMS. A new item holds the
 * defaults: a 10 px border turning 5 degrees a tick. For border type 4, wInf and hInf are stored
 * 100 above the notch size.
 */
public class MyItem {
    private float rTop = 60f;
    private float rBot = 60f;
    private float xTop = 300f;
    private float xBot = 200f;
    private float raTop = 10f;
    private float raBot = 10f;
    private float height = 50f;
    private float wInf = 150f;
    private float hInf = 150f;
    private float rTopInf = 20f;
    private float stroke = 10f;
    private int speed = 5;

    public float getrTop() {
        return rTop;
    }

    public void setrTop(float rTop) {
        this.rTop = rTop;
    }

    public float getrBot() {
        return rBot;
    }

    public void setrBot(float rBot) {
        this.rBot = rBot;
    }

    public float getxTop() {
        return xTop;
    }

    public void setxTop(float xTop) {
        this.xTop = xTop;
    }

    public float getxBot() {
        return xBot;
    }

    public void setxBot(float xBot) {
        this.xBot = xBot;
    }

    public float getRaTop() {
        return raTop;
    }

    public void setRaTop(float raTop) {
        this.raTop = raTop;
    }

    public float getRaBot() {
        return raBot;
    }

    public void setRaBot(float raBot) {
        this.raBot = raBot;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getwInf() {
        return wInf;
    }

    public void setwInf(float wInf) {
        this.wInf = wInf;
    }

    public float gethInf() {
        return hInf;
    }

    public void sethInf(float hInf) {
        this.hInf = hInf;
    }

    public float getrTopInf() {
        return rTopInf;
    }

    public void setrTopInf(float rTopInf) {
        this.rTopInf = rTopInf;
    }

    public float getStroke() {
        return stroke;
    }

    public void setStroke(float stroke) {
        this.stroke = stroke;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
