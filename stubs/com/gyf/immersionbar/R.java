/*
 * Stand-in for the ImmersionBar AAR's resource class R, which aapt.sh does not generate for that
 * package: the four ids of the AAR's R.txt, with the values aapt gave them in this build (they are
 * the same resources in the one resource table, so they are read from appcompat's generated R).
 * ImmersionBar's class files name R$id as a member class of R; javac with annotation processing
 * rejects a top-level R$id in that case, so the first commit's hand-written com/gyf/immersionbar/R$id.java
 * is left out of the compile (pom.xml) and this nested id takes its place.
 */
package com.gyf.immersionbar;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int action_bar_container = androidx.appcompat.R.id.action_bar_container;
        public static final int immersion_fits_layout_overlap = androidx.appcompat.R.id.immersion_fits_layout_overlap;
        public static final int immersion_navigation_bar_view = androidx.appcompat.R.id.immersion_navigation_bar_view;
        public static final int immersion_status_bar_view = androidx.appcompat.R.id.immersion_status_bar_view;

        private id() {
        }
    }
}
