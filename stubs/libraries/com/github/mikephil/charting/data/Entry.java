// Stand-in for com.github.PhilJay:MPAndroidChart, which no registry serves (see README): the types the app names.
package com.github.mikephil.charting.data;

/** One point of a chart. The app only names the type. */
public class Entry {
}
