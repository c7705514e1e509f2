package com.bridefen.android.pad.independent;

public class VersionUtils {

	/**
	 * Returns the part after the first "/", or the whole input when there is none; for example
	 * "app/1.2" gives "1.2".
	 */
	public static String getSecondSegment(String version) {
		final String[] parts = version.split("/");
		if (parts.length >= 2) {
			return parts[1];
		}
		return version;
	}

	/**
	 * Compares two versions.
	 * 
	 * @param version1
	 *            the first version.
	 * @param version2
	 *            the second version.
	 * @return true if version1 is older than version2.
	 */
	public static boolean isOlderVersion(String version1, String version2) {
		return compareVersions(version1, version2) < 0;
	}

	/**
	 * Compares two versions.
	 * 
	 * @param version1
	 *            the first version.
	 * @param version2
	 *            the second version.
	 * @return The comparison result. Less than 0 if version1 is older than version2.
	 */
	public static int compareVersions(String version1, String version2) {
		// A null version counts as older than any non-null one.
		if (version1 == null && version2 == null) {
			return 0;
		} else if (version1 == null) {
			return -1;
		} else if (version2 == null) {
			return 1;
		}

		// Splits on runs of non-alphanumerics; for example "1.2-beta" gives 1, 2, beta.
		final String[] parts1 = version1.split("[^a-zA-Z0-9]+");
		final String[] parts2 = version2.split("[^a-zA-Z0-9]+");

		int minLength = Math.min(parts1.length, parts2.length);
		// Goes one past minLength so a shorter list is seen as ended: "1.2" is older than "1.2.0".
		for (int i = 0; i <= minLength; i++) {
			if (i == parts1.length) {
				return i == parts2.length ? 0 : -1;
			} else if (i == parts2.length) {
				return 1;
			}
			// A part that is not a number counts as Integer.MAX_VALUE, so it ranks above any
			// numeric part; two non-numeric parts then compare as text.
			int int1 = Integer.MAX_VALUE;
			try {
				int1 = Integer.parseInt(parts1[i]);
			} catch (Exception e) {
			}
			int int2 = Integer.MAX_VALUE;
			try {
				int2 = Integer.parseInt(parts2[i]);
			} catch (Exception e) {
			}

			if (int1 != int2) {
				// Subtraction cannot overflow here because both values are non-negative.
				return int1 - int2;
			}

			int comp = parts1[i].compareTo(parts2[i]);
			if (comp != 0) {
				return comp;
			}
		}
		return 0;
	}
}
