/*
 * Android launch activity that inherits all of its behavior from Capacitor's BridgeActivity,
 * adding nothing of its own.
 */
package mere.ram.kangaroops;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
