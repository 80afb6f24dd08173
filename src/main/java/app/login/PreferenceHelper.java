/*
 * Wraps one process-wide SharedPreferences file in static accessors that swallow exceptions. init
 * opens the file once and keeps it in a shared static field, and every other method checks that
 * field, so calls made before init or after release write nothing and read a fallback. Each writer
 * takes an editor, puts its values and commits synchronously. Each reader returns its own fallback
 * when the file is not open, the key is missing or the read throws. Most methods are static
 * synchronized and so lock on the class; lists travel as Gson JSON strings, and int arrays as a
 * count key plus one key per element.
 */
package app.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

public class PreferenceHelper {

    public static final String PREFS_NAME = "supervisionPreferences";
    /**
     * Null until init succeeds and again after release; it is public, so other code can read or
     * replace it too.
     */
    public static SharedPreferences preferences;

    public final static String TAG = "TGPreferences";

    /**
     * 初始化方法
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        try {
            // Returns early once the file is open, so repeated init calls keep the first instance;
            // after release, the next call opens the file again.
            if (preferences != null) {
                return;
            }
            // A null context throws inside the try and is swallowed, which leaves preferences
            // null.
            preferences = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        } catch (Exception e) {

        }
    }

    public static void release() {
        // Only drops the reference; the stored values stay on disk.
        preferences = null;
    }

    public static synchronized void putInt(String key, Integer value) {
        try {
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                // A null value makes intValue throw; the catch swallows it, and nothing is
                // written.
                editor.putInt(key, value.intValue());
                editor.commit();
            }
        } catch (Exception e) {

        }
    }


    /**
     * Returns -1 for every fallback: no open file, a missing key, or a failed read.
     */
    public static synchronized Integer getIntOrMinusOne(String key) {
        try {
            if (preferences == null) {
                return -1;
            }
            return Integer.valueOf(preferences.getInt(key, -1));
        } catch (Exception e) {
            return -1;
        }
    }

    public static synchronized Integer getInt(String key) {
        try {
            if (preferences == null) {
                return 0;
            }
            return Integer.valueOf(preferences.getInt(key, 0));
        } catch (Exception e) {
            // A missing key reads 0, but a failed read, such as a key that holds a value of
            // another type, returns -1.
            return -1;
        }
    }

    public static synchronized Boolean getBoolean(String key) {
        try {
            if (preferences == null) {
                return false;
            }
            return Boolean.valueOf(preferences.getBoolean(key, false));
        } catch (Exception e) {
            // Logs the failure before falling back to false.
            AppLogger.d("tag",e.toString());
            return false;
        }
    }

    /**
     * Returns defaultValue in all three fallback cases: no open file, a missing key, or a failed
     * read.
     */
    public static synchronized Boolean getBooleanValue(String key, boolean defaultValue) {
        try {
            if (preferences == null) {
                return Boolean.valueOf(defaultValue);
            }
            return Boolean.valueOf(preferences.getBoolean(key, defaultValue));
        } catch (Exception e) {
            return Boolean.valueOf(defaultValue);
        }
    }

    public static synchronized void putBooleanSilently(String key, boolean value) {
        try {
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(key, value);
                editor.commit();
            }
        } catch (Exception e) {
        }
    }

    public static synchronized void putBoolean(String key, Boolean value) {
        try {
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(key, value.booleanValue());
                editor.commit();
            }
        } catch (Exception e) {

        }
    }

    public static synchronized void putString(String key, String value) {
        try {
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(key, value);
                editor.commit();
            }
        } catch (Exception e) {
            // Among the writers, only this one logs a failure, tagging it with TAG and naming the
            // key.
            AppLogger.e(TAG,"set String key-(String)value from preferences xml and key:"+key);
        }
    }

    public static synchronized void putStringSilently(String key, String value) {
        try {
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(key, value);
                editor.commit();
            }
        } catch (Exception e) {
        }
    }
    public static synchronized void putLong(String key, long value) {
        try {
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putLong(key, value);
                editor.commit();
            }
        } catch (Exception e) {

        }
    }

    public static synchronized long getLongValue(String key) {
        try {
            if (preferences == null) {
                return 0l;
            }
            return preferences.getLong(key, 0l);
        } catch (Exception e) {
        }
        // Reaching here means the read threw; that returns -1, while a missing key or an unopened
        // file returns 0.
        return -1l;
    }

    public static synchronized void putIntArray(String key,int[] array) {
        try {
            if (preferences != null) {
                SharedPreferences.Editor pre = preferences.edit();
                // Example: key ids with {4, 9} stores Count_ids = 2, IntValue_ids0 = 4 and
                // IntValue_ids1 = 9, all in the single commit below.
                pre.putInt("Count_"+key, array.length);

                int i = 0;
                for (int v : array) {
                    pre.putInt("IntValue_"+key+i,v);
                    i++;
                }
                pre.commit();
            }
        } catch (Exception e) {

        }
    }

    public static synchronized int[] getIntArray(String key) {
        try {
            if (preferences != null) {
                // With no count key the size is 0 and an empty array comes back; null comes back
                // only when the file is not open or a read throws.
                int nSize = preferences.getInt("Count_"+key, 0);
                int[] values = new int[nSize];
                int i = 0;
                int j = 0;
                int k;
                while (i < nSize) {
                    k = i;
                    // A missing element key reads as its own index, so slot 3 with nothing stored
                    // becomes 3.
                    j = preferences.getInt("IntValue_"+key+k, k);
                    i++;
                    values[k] = j;
                }
                return values;
            }
            return null;
        } catch (Exception e) {
        }
        return null;
    }

    public static synchronized String getString(String key) {
        try {
            if (preferences != null) {
                // Unlike getStringSafe, this returns an empty string rather than null when the
                // file is not open.
                return preferences.getString(key, "");
            }
            return "";
        } catch (Exception e) {
        }
        return "";
    }

    public static synchronized String getStringSafe(String key) {
        try {
            if (preferences == null) {
                // Callers must handle this null as well as the empty string returned for a missing
                // key or a failed read.
                return null;
            }
            return preferences.getString(key, "");
        } catch (Exception e) {
            return "";
        }

    }

    public static synchronized boolean getBooleanOrFalse(String key) {
        try {
            if (preferences != null) {
                return preferences.getBoolean(key, false);
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static synchronized void remove(String key) {
        try {
            if (preferences != null) {
                SharedPreferences.Editor pre = preferences.edit();
                pre.remove(key);
                pre.commit();
            }
        } catch (Exception e) {
        }
    }

    public static synchronized void clearAll() {
        try {
            if (preferences != null) {
                SharedPreferences.Editor pre = preferences.edit();
                pre.clear();
                pre.commit();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Has no lock and no null check; before init the NullPointerException is caught and nothing
     * happens.
     */
    public static void delete(String key) {
        try {
            SharedPreferences.Editor pre = preferences.edit();
            pre.remove(key);
            pre.commit();
        } catch (Exception e) {
        }
    }
    public static <T> List<T> getList(String key, Class<T> classOfT) {
        String json = getStringSafe(key);
        // The type handed to Gson names List with classOfT as its element class, so elements come
        // back as that class. Null or empty stored text gives a null list.
        List<T> list = new Gson().fromJson(json, new ParameterizedTypeImpl(List.class, new Class[]{classOfT}));
        return list;
    }

    public static void putList(String key, List list) {
        // A null list is written as the JSON text null, which getList reads back as a null list.
        String json = new Gson().toJson(list);
        putString(key, json);
    }
}
