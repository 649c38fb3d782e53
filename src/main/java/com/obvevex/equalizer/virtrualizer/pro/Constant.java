/*
 * Holds string constants for the app's contact address, social link and privacy policy page.
 */
package com.obvevex.equalizer.virtrualizer.pro;

public class Constant {
    public static final String EMAIL = "contact@app.example";
    public static final String LINK_INSTA = "";
    public static final String POLICY = "https://privacy.example/policy";

}
