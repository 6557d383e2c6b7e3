/*
 * Helpers for downloaded artefacts. isGreater compares two dotted versions part by part as
 * numbers, so "1.2" is lower than "10.0" and a missing part counts as 0.
 */
package oracle.as.install.engine.modules.prereq.util.download;

public class DownloadUtils {

    /**
     * Returns 1 when secondVersion is the higher, -1 when firstVersion is, 0 when they are equal.
     * A part that is not a number (or not wholly one) is compared by its leading digits.
     */
    public static int isGreater(String firstVersion, String secondVersion) {
        String[] firstParts = firstVersion.split("\\.");
        String[] secondParts = secondVersion.split("\\.");
        for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
            long first = i < firstParts.length ? leadingNumber(firstParts[i]) : 0;
            long second = i < secondParts.length ? leadingNumber(secondParts[i]) : 0;
            if (first != second) {
                return second > first ? 1 : -1;
            }
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
