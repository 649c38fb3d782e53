/*
 * Wraps the app's default SharedPreferences in one shared instance. It offers typed read and write
 * helpers keyed by the string constants here, plus Gson-backed save and load pairs that store
 * lists and objects as JSON strings. It also holds the built-in equalizer presets: 10-value arrays
 * named by nameListEqualizer and 5-value arrays named by name_euqalizer5band. These are exposed as
 * ordered lists whose indexes match the name arrays. Writes go through apply, and each Gson loader
 * returns a new empty value when its key holds nothing.
 */
package com.obvevex.equalizer.virtrualizer.pro.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.obvevex.equalizer.virtrualizer.pro.DTO.Equalizer5BandDTO;
import com.obvevex.equalizer.virtrualizer.pro.DTO.EqualizerDTO;
import com.obvevex.equalizer.virtrualizer.pro.DTO.MyItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Sharepre_Ulti {

    private SharedPreferences sharedPref;
    /**
     * Holds the single instance, which getInstance creates on first use and returns on every later
     * call.
     */
    public static Sharepre_Ulti instanse;
    /**
     * These strings are the keys stored on disk, so changing one leaves values saved under the old
     * key unreachable.
     */
    public static final String VIRTUALIZER_INDEX = "VIRTUALIZER_INDEX";
    public static final String BASSBOOST_INDEX = "BASSBOOST_INDEX";
    public static final String IS10BANDS = "IS10BANDS";
    public static final String POS_BASSBO0ST = "POS_BASSBO0ST";
    public static final String POS_3DSOUND = "POS_3DSOUND";
    public static final String ONOFF_VISUALIZER = "ONOFF_VISUALIZER";
    public static final String ONOFF_BASSBOOST = "ONOFF_BASSBOOST";
    public static final String ONOFF_EQUALIZER = "ONOFF_EQUALIZER";
    /**
     * The constant's name differs from its stored key: lists are saved under "EQUALIZER_VALUE".
     */
    public static final String EQUALIZER_VALUES = "EQUALIZER_VALUE";
    public static final String EQUALIZER_VALUES_5BAND= "EQUALIZER_VALUE_5BAND";
    public static final String VIBRATOR="VIBRATOR";
    public static final String LANGUAGE_CODE = "LANGUAGE_CODE";
    public static final String ISVIBRATION = "ISVIBRATION";
    public static final String DRAWOTHERAPP = "DRAWOTHERAPP";
    public static final String POSITON_VIEWSCREN_BORDER = "POSITON_VIEWSCREN_BORDER";
    public static final String POSITION = "POSITION";
    public static final String POSITION5BAND = "POSITION5BAND";
    public static final String THEME_SELECTED = "THEME_SELECTED";
    public static final String ONOFFEDGE = "ONOFFEDGE";
    public static final String INSETTING_EDGE = "INSETTING_EDGE";
    /**
     * Private keys for the Gson-stored color list, the MyItem object and the int[] EQ values; only
     * their matching save and get methods use them.
     */
    private String COLORLISTSTRING = "COLOR_LIST";
    private String MY_ITEMS = "MY_ITEMS";
    private String LIST_EQ = "LIST_EQ";

    /**
     * Each 10-band preset holds exactly ten values, one per band in the same order; custom starts
     * with the same values as classical. The arrays are public, static and mutable, so a change
     * made through any reference affects every later reader.
     */
    public static int[] int_custom = {0, 0, 0, 0, 0, 0, -6, -6, -6, -7};
    public static int[] int_classical = {0, 0, 0, 0, 0, 0, -6, -6, -6, -7};
    public static int[] int_dance = {8, 6, 2, 0, 0, -4, -6, -6, 0, 0};
    public static int[] int_flat = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static int[] int_jazz = {3, 3, 1, 2, -1, -1, 0, 1, 2, 4};
    public static int[] int_pop = {-1, 0, 0, 1, 4, 3, 1, 0, -1, 1};
    public static int[] int_rock = {5, 2, -3, -6, -3, 3, 6, 8, 8, 8};
    public static int[] int_Onsite = {-4, 0, 5, 6, 7, 6, 3, 2, 1, 0};
    public static int[] int_club = {0,0, 2, 6,6,  6, 2, 0, 0, 0};


    public static int[] int_bass = {6, 4, 6, 2, 0, 0, 0, 0,0, 0 };
    public static int[] int_treble = {9, 9, 9, 5, 0, 4, 11, 11, 11, 11};
    public static int[] int_vocal = {-4, 6, 6, 6, -4, -4, -4, -4, -4, -4};
    public static int[] int_heavy = {-2, 5,4,  -2, -2, -1, 2, 3, 1, 4};
    public static int[] int_strong = {10, 10 , 5,-5 ,-3 ,2 ,8 ,10 ,11 ,12 };

    public static int[] int_gentle = {2, 0 , -2,-4 ,-2 ,2 ,5 ,7 ,8 ,9 };

    public static int[] int_blues = {2,6,4,0,-2,-1,2,2,1,3};
    public static int[] int_ballad = {0,3,0,0,1,4,5,3,0,1};
    public static int[] int_gather = {6,6,0,0,0,0,0,0,6,6};

   public static int[] int_lofi = {1,-2,-4,-2,-2,2,8,2,4,6};

    /**
     * Nineteen names, paired by position with the arrays in arrayList_valuese; for example, index
     * 6 is "Rock" and int_rock.
     */
    public static String[] nameListEqualizer = {"Custom","Classical","Dance","Flat","Jazz","Pop","Rock","On site","Club",
            "Bass","Treble","Vocal","Heavy","Strong","Gentle","Blues" , "Ballad" , "Gather" , "Lofi" };

    /**
     * Thirteen names, paired by position with arrayList_values5band; "Custom" is last, at index
     * 12, while the 10-band list puts it first.
     */
    public static String[] name_euqalizer5band = {"Acoustic","Bass Boost","Treble Boost","Vocal Boost","HeadPhone","Deep"
            ,"Electronic","Latin","Loud" , "Lounge" , "Piano" , "R&B" , "Custom"};


    /**
     * The 5-band values range from -800 to 1000, while the 10-band arrays stay within -7 to 12, so
     * the two preset sets cannot be used in place of each other.
     */
    public static int[] int_acoustic = {700,300,0,400,400};
    public static int[] int_bassboost = {1000,800,200,0,0};
    public static int[] int_Trelbleboost = {0,0,200,600,800};
    public static int[] int_vocalbosst = {800,300,-100,300,800};
    public static int[] int_headphone = {-500,-400,400,300,-300};
    public static int[] int_deep = {700,600,-200,400,-200};
    public static int[] int_electronic = {600,0,300,0,-800};
    public static int[] int_latin = {700,0,0,0,700};
    public static int[] int_loud = {200,0,-100,0,200};
    public static int[] int_lounge = {600,0,-100,-500,500};
    public static int[] int_piano = {-300,0,400,-200,300};
    public static int[] int_RB = {400,100,100,600,600};
    public static int[] int_custom5band = {0,0,0,600,600};

    /**
     * Builds a new list on each call but adds the static arrays themselves, not copies, so writing
     * into a returned array changes that preset for every later caller.
     */
    public static ArrayList<int[]> arrayList_valuese(){
        ArrayList<int[]> arrayList = new ArrayList<>();
        arrayList.add(int_custom);
        arrayList.add(int_classical);
        arrayList.add(int_dance);
        arrayList.add(int_flat);
        arrayList.add(int_jazz);
        arrayList.add(int_pop);
        arrayList.add(int_rock);
        arrayList.add(int_Onsite);
        arrayList.add(int_club);
        arrayList.add(int_bass);
        arrayList.add(int_treble);
        arrayList.add(int_vocal);
        arrayList.add(int_heavy);
        arrayList.add(int_strong);
        arrayList.add(int_gentle);
        arrayList.add(int_blues);
        arrayList.add(int_ballad);
        arrayList.add(int_gather);
        arrayList.add(int_lofi);
        return arrayList;
    }
    /**
     * Built the same way as arrayList_valuese, following name_euqalizer5band order, and it shares
     * the same static arrays.
     */
    public static ArrayList<int[]> arrayList_values5band(){
        ArrayList<int[]> arrayList = new ArrayList<>();
        arrayList.add(int_acoustic);
        arrayList.add(int_bassboost);
        arrayList.add(int_Trelbleboost);
        arrayList.add(int_vocalbosst);
        arrayList.add(int_headphone);
        arrayList.add(int_deep);
        arrayList.add(int_electronic);
        arrayList.add(int_latin);
        arrayList.add(int_loud);
        arrayList.add(int_lounge);
        arrayList.add(int_piano);
        arrayList.add(int_RB);
        arrayList.add(int_custom5band);
        return arrayList;
    }


    // For theme
    public static String THEME="Theme";
    public static String DARK_THEME="DARKTHEME";
    public static String LIGHT_THEME="LIGHTTHEME";

    // For change language
    public static String LANGUAGE="LANGUAGE";
    public static String Duetsch="Duetsch";
    public static String Vietnam="Vietnamese";
    public static String France="France";
    public static String Englishus="English, US";
    public static String Englishuk="Englisk, UK";

    // For first run app
    public static String FIRST_RUN="FIRSTRUN";
    //for TimeStart
    public static String TIMESTARTPREMIUM="TIMESTARTPREMIUM";
    //For is Buy action
    public  static String ISBUY="ISBUY";
    public static String LOUNDNESS_STATUS="LOUNDNESS_STATUS";

    public  Sharepre_Ulti(Context context){
        sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Creates the instance on the first call; contexts passed on later calls are ignored.
     */
    public static Sharepre_Ulti getInstance(Context context){
        if ( instanse == null){
            instanse = new Sharepre_Ulti(context);
        }
        return instanse;
    }

    /**
     * Every write overload uses apply, which updates the in-memory values at once, so an immediate
     * read sees them, and writes to disk in the background without reporting failure.
     */
    public  void writeSharedPrefs(String name, String value){
        SharedPreferences.Editor prefEditor = sharedPref.edit();
        prefEditor.putString(name, value);
        prefEditor.apply();
    }
    public void writeSharedPrefs(String name, int value){
        SharedPreferences.Editor prefEditor = sharedPref.edit();
        prefEditor.putInt(name, value);
        prefEditor.apply();
    }
    public  void writeSharedPrefs(String name, Boolean value){
        SharedPreferences.Editor prefEditor = sharedPref.edit();
        prefEditor.putBoolean(name, value);
        prefEditor.apply();
    }
    public  void writeSharedPrefs(String name, long value){
        SharedPreferences.Editor prefEditor = sharedPref.edit();
        prefEditor.putLong(name, value);
        prefEditor.apply();
    }

    /**
     * Stores the list under the literal key "AppListLock", which getListAppLock reads back, so the
     * two strings must match.
     */
    public  void SaveList(ArrayList<String> list){
        SharedPreferences.Editor prefEditor = sharedPref.edit();
        prefEditor.putString("AppListLock", new Gson().toJson(list));
        prefEditor.apply();
    }

    public  ArrayList<String> getListAppLock() {
        String json = sharedPref.getString("AppListLock","");
        // The empty-string default stands for a missing key, so absent data yields a new empty
        // list rather than null.
        if (!json.isEmpty()) {
            Type type = new TypeToken<ArrayList<String>>() {}.getType();
            return new Gson().fromJson(json, type);
        } else {
            return new ArrayList<String>();
        }
    }


    /**
     * Replaces the whole stored list at once; there is no per-item update, so callers load, edit
     * and save the full list.
     */
    public void saveListEqualizer(ArrayList<EqualizerDTO> list){
        SharedPreferences.Editor prefEditor = sharedPref.edit();
        prefEditor.putString(EQUALIZER_VALUES , new Gson().toJson(list));
        prefEditor.apply();
    }
    public ArrayList<EqualizerDTO> getListEqualizer (){
        String json = sharedPref.getString(EQUALIZER_VALUES ,"");
        if (!json.isEmpty()) {
            Type type = new TypeToken<ArrayList<EqualizerDTO>>() {}.getType();
            return new Gson().fromJson(json, type);
        } else {
            return new ArrayList<EqualizerDTO>();
        }
    }

    public void saveListEqualizerfor5Band(ArrayList<Equalizer5BandDTO> list){
        SharedPreferences.Editor prefEditor = sharedPref.edit();
        prefEditor.putString(EQUALIZER_VALUES_5BAND , new Gson().toJson(list));
        prefEditor.apply();
    }
    public ArrayList<Equalizer5BandDTO> getListEqualizer5Band (){
        String json = sharedPref.getString(EQUALIZER_VALUES_5BAND ,"");
        if (!json.isEmpty()) {
            Type type = new TypeToken<ArrayList<Equalizer5BandDTO>>() {}.getType();
            return new Gson().fromJson(json, type);
        } else {
            return new ArrayList<Equalizer5BandDTO>();
        }
    }

    /**
     * Saved under COLOR_LIST; the matching loader is getListColor.
     */
    public void saveListColorEdge(ArrayList<String> list){
        SharedPreferences.Editor prefEditor = sharedPref.edit();
        prefEditor.putString(COLORLISTSTRING , new Gson().toJson(list));
        prefEditor.apply();
    }
    public ArrayList<String> getListColor(){
        String json = sharedPref.getString(COLORLISTSTRING ,"");
        if (!json.isEmpty()) {
            Type type = new TypeToken<ArrayList<String>>() {}.getType();
            return new Gson().fromJson(json, type);
        } else {
            return new ArrayList<String>();
        }
    }


    public void saveItems(MyItem list){
        SharedPreferences.Editor prefEditor = sharedPref.edit();
        prefEditor.putString(MY_ITEMS , new Gson().toJson(list));
        prefEditor.apply();
    }
    /**
     * With no saved JSON, this returns a MyItem built by its no-argument constructor.
     */
    public MyItem getMyItems(){
        String json = sharedPref.getString(MY_ITEMS ,"");
        if (!json.isEmpty()) {
            Type type = new TypeToken<MyItem>() {}.getType();
            return new Gson().fromJson(json, type);
        } else {
            return new MyItem();
        }
    }






    public String readSharedPrefsString(String name, String valueDefaut){
        return  sharedPref.getString(name, valueDefaut);
    }

    /**
     * Each read returns the stored value or the given default; if the key holds a value of a
     * different type, SharedPreferences throws ClassCastException.
     */
    public Boolean readSharedPrefsBoolean(String name, Boolean ValueDefaut){
        return  sharedPref.getBoolean(name, ValueDefaut);
    }

    public int readSharedPrefsInt(String name, int ValueDefaut){
        return  sharedPref.getInt(name, ValueDefaut);
    }

    public long readSharedPrefslong(String name, long valueDefaut){
        return  sharedPref.getLong(name, valueDefaut);
    }


    /**
     * Gson writes the array as a JSON array of numbers; for example, {1, 2} becomes "[1,2]".
     */
    public  void SaveListEQ(int[] value){
        SharedPreferences.Editor prefEditor = sharedPref.edit();
        prefEditor.putString(LIST_EQ, new Gson().toJson(value));
        prefEditor.apply();
    }

    public  int[] getListEQ() {
        String json = sharedPref.getString(LIST_EQ,"");
        if (!json.isEmpty()) {
            Type type = new TypeToken<int[]>() {}.getType();
            return new Gson().fromJson(json, type);
        } else {
            // When nothing has been saved, this returns a zero-length array, not null.
            return new int[]{};
        }
    }
}
