/*
 * Declares two static string constants for developer and application identifiers.
 */
package guide.aman.sentosa.reference;

public class AppConstants {

public  static final String DeveloperID="YOUR_DEVELOPER_ID";
public  static final String ApplicationID="YOUR_APPLICATION_ID";




}
