// Stand-in for com.github.PhilJay:MPAndroidChart, which no registry serves (see README): the types the app names.
package com.github.mikephil.charting.highlight;

/** Which value of a chart is highlighted. The app only names the type. */
public class Highlight {
}
