/*
 * Small static helpers for the catering data layer: hash-combining steps, string building, map
 * writes, checks that throw through Kotlin's Intrinsics, a synchronous OkHttp call, and lookups
 * that turn SVG names or token codes into small integers or text. The methods share no state and
 * need no call order. getAttributeKind reaches androidsvg's attribute enum through the nested
 * ElementKind class. The two nested interfaces supply the members that clearAndSetVersion and
 * appendAndEmit call.
 */
package com.jalvavex.catering.data;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function2;

import okhttp3.Response;

import androidx.compose.runtime.Composer;

import adapters.ComposeGraphics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Request;

import org.xml.sax.Attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * A collection of utility methods, all static.
 */
public abstract class CateringUtils {

    /**
     * Each hash step adds the value's own hash to the running hash and then multiplies; int
     * arithmetic wraps on overflow. Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f
     * give different results.
     */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /**
     * Long.hashCode XORs the two 32-bit halves; here the value comes last, unlike in hashFloat.
     */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /**
     * Worked example: hashBoolean(1, 31, true) is (1 + 1231) * 31 = 38192, since
     * Boolean.hashCode(true) is 1231 and false gives 1237.
     */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * Uses List.hashCode, so equal lists in the same order hash alike; a null list throws
     * NullPointerException.
     */
    public static int hashList(List list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }

    public static int getAttributeKind(Attributes attributes, int i) {
        // Returns the ordinal of the androidsvg attribute constant for the i-th attribute's local
        // name; each call goes through reflection in ElementKind, and any reflective failure
        // surfaces as IllegalStateException.
        return ElementKind.fromLocalName(attributes.getLocalName(i)).ordinal();
    }

    public static Response executeRequest(CateringApi cateringApi, Request request) throws java.io.IOException {
        // Runs the call synchronously on the caller's thread through the client held by
        // cateringApi; failures arrive as IOException, and the caller owns the returned Response
        // and must close it.
        return cateringApi.client.newCall(request).execute();
    }

    public static String concatStringInt(String string, int i) {
        // As in the other builders here, a null first string throws NullPointerException in the
        // StringBuilder constructor, while null later arguments are appended as the text null.
        StringBuilder sb = new StringBuilder(string);
        sb.append(i);
        return sb.toString();
    }

    public static String concatStrings(String string, String string2) {
        StringBuilder sb = new StringBuilder(string);
        sb.append(string2);
        return sb.toString();
    }

    /**
     * Appends to the caller's builder, so the returned string is its whole contents: with sb
     * holding w=, plus 1.5f and 'x', it returns w=1.5x.
     */
    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String string, String string2) {
        sb.append(string);
        sb.append(string2);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a string so the caller can keep appending.
     */
    public static StringBuilder concatStringIntString(String string, int i, String string2) {
        StringBuilder sb = new StringBuilder(string);
        sb.append(i);
        sb.append(string2);
        return sb;
    }

    public static StringBuilder concatThreeStrings(String string, String string2, String string3) {
        StringBuilder sb = new StringBuilder(string);
        sb.append(string2);
        sb.append(string3);
        return sb;
    }

    /**
     * A zero argument is reported as a NullPointerException, thrown by Intrinsics with its own
     * frames dropped from the stack trace.
     */
    public static void throwIfZero(int argument) {
        if (argument == 0) {
            Intrinsics.throwJavaNpe();
        }
    }

    public static void checkFiveValues(int value1, int value2, int value3, int value4, int value5) {
        ColorKt.Color(value1);
        ColorKt.Color(value2);
        ColorKt.Color(value3);
        ColorKt.Color(value4);
        ColorKt.Color(value5);
    }

    public static void bindStatement(int n, Composer statement, int columnIndex, Function2 binder) {
        // Stores n as the composer's remembered value, then hands columnIndex and binder to
        // Composer.apply, which schedules binder to run with that value.
        statement.updateRememberedValue(Integer.valueOf(n));
        statement.apply(Integer.valueOf(columnIndex), binder);
    }

    public static void putTwoEntries(int value, HashMap map, String key1, int value1, String key2) {
        // The parameter order pairs key1 with value and key2 with value1; if the two keys are
        // equal, the second put wins and the map keeps value1.
        map.put(key1, value);
        map.put(key2, value1);
    }

    public static void appendLongAndString(long value, StringBuilder sb, String string) {
        sb.append(ComposeGraphics.colorToString(value));
        sb.append(string);
    }

    public static void putLong(long argument, LinkedHashMap targetPackage, String string) {
        // Boxes argument as a Long under string, replacing any earlier entry; a LinkedHashMap
        // keeps the key's first-insertion position.
        targetPackage.put(string, new Long(argument));
    }

    public static void clearAndSetVersion(FrameworkOpenHelper helper, long duration) {
        // The lock is acquired before the version is written and is not released here, so
        // releasing it falls to the caller.
        helper.lock().acquire();
        helper.setVersion(duration);
    }

    public static void throwIfZeroWithMessage(String message, int argument) {
        if (argument == 0) {
            // Passing null makes checkNotNullParameter throw a NullPointerException that names
            // message as the missing parameter.
            Intrinsics.checkNotNullParameter(null, message);
        }
    }

    /**
     * emit runs before checkNotNull, so anything that check raises comes after the text has
     * already been emitted.
     */
    public static void appendAndEmit(StringBuilder sb, String str, String suffix, Emitter emitter,
                                     String nullCheckMessage) {
        // emit receives the builder's whole contents, including anything it held before str and
        // suffix.
        sb.append(str);
        sb.append(suffix);
        emitter.emit(sb.toString());
        Intrinsics.checkNotNull(nullCheckMessage);
    }

    public static void appendFourStrings(StringBuilder sb, String string, String string2, String string3, String string4) {
        sb.append(string);
        sb.append(string2);
        sb.append(string3);
        sb.append(string4);
    }

    /**
     * The helper clearAndSetVersion drives; the library class this outline came from is not
     * identified, so the callers' helper supplies these members.
     */
    public interface FrameworkOpenHelper {
        Lock lock();

        void setVersion(long version);

        interface Lock {
            void acquire();
        }
    }

    /** Receives the text appendAndEmit builds; the library type behind it is not identified. */
    public interface Emitter {
        void emit(String text);
    }

    /**
     * androidsvg keeps its attribute enum (SVGParser.SVGAttr) package-private, so its lookup is
     * reached by name.
     */
    private static final class ElementKind {
        /**
         * Looks up SVGParser$SVGAttr.fromString on every call, opens it with setAccessible, and
         * invokes it with a null receiver because it is static; exceptions thrown inside
         * fromString arrive as InvocationTargetException and are wrapped too.
         */
        static Enum<?> fromLocalName(String localName) {
            try {
                java.lang.reflect.Method fromString = Class.forName("com.caverock.androidsvg.SVGParser$SVGAttr")
                        .getDeclaredMethod("fromString", String.class);
                fromString.setAccessible(true);
                return (Enum<?>) fromString.invoke(null, localName);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Maps codes 1 through 10 to token names; any other code, including 0 and negatives, returns
     * the four-letter text null rather than a null reference.
     */
    public static String tokenTypeName(int tokenType) {
        switch (tokenType) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }

    /**
     * Matching is exact and case-sensitive, so Pad throws; codes start at 1, for example reflect
     * gives 2. A null name throws NullPointerException and an unknown one throws
     * IllegalArgumentException naming the enum.
     */
    public static int parseGradientSpread(String name) {
        if (name != null) {
            if (name.equals("pad")) return 1;
            if (name.equals("reflect")) return 2;
            if (name.equals("repeat")) return 3;
            throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.".concat(name));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * Same scheme as parseGradientSpread, running from px at 1 to percent at 9, so parseUnit("cm")
     * returns 5.
     */
    public static int parseUnit(String name) {
        if (name != null) {
            if (name.equals("px")) return 1;
            if (name.equals("em")) return 2;
            if (name.equals("ex")) return 3;
            if (name.equals("in")) return 4;
            if (name.equals("cm")) return 5;
            if (name.equals("mm")) return 6;
            if (name.equals("pt")) return 7;
            if (name.equals("pc")) return 8;
            if (name.equals("percent")) return 9;
            throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(name));
        }
        throw new NullPointerException("Name is null");
    }
}
