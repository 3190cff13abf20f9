// Stand-in for the bank-linking widget SDK's data type (the SDK is not served; see README).
package a.a.a.a.c;

import java.io.Serializable;

/** The data the widget hands back with a result; the app only holds on to it. */
public class DataObject implements Serializable {
}
