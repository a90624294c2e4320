package tallalor.ratfer.app;

/**
 * Ad SDK credentials, read by the splash and main screens when they start.
 */
public class AppConstant 
{
	public static final String account_Id = "YOUR_STARTAPP_ACCOUNT_ID";
	public static final String app_Id = "YOUR_STARTAPP_APP_ID"; 

	public static final String hash_Code = "YOUR_MOBILECORE_HASH_CODE";
}
