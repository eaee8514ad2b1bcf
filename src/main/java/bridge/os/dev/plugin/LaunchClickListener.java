/*
 * Click listener that starts an activity chosen by mode. It either names a component class or
 * builds an intent from a StringCipher.decrypt action string and target parsed as a URI. Every
 * launch adds FLAG_ACTIVITY_NEW_TASK so the start also works from a non-Activity context. A failed
 * start is caught and reported through FloatingLog with a MessageBuilder message instead of
 * propagating.
 */
package bridge.os.dev.plugin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class LaunchClickListener implements View.OnClickListener {
    public final int mode;  // 0：按 URI 打开；1：按类名启动 Activity；其他：按 URI 打开并记录
    public final String target;
    public final Context context;

    public LaunchClickListener(int mode,Context context, String target) {
        this.mode = mode;
        this.target = target;
        this.context = context;
    }
    /**
     * This form fixes mode to 1, so a click starts target as a class name inside the context's own
     * package.
     */
    public LaunchClickListener( Context context, String target) {
            mode=1;
            this.context = context;
            this.target =target;
    }
    @Override
    public final void onClick(View view) {
        switch (mode){
            case 1:
                try {
                    Intent intent = new Intent();
                    // setClassName with a Context takes the package name from that context, so
                    // target must be a class in the same package.
                    intent.setClassName(
                            context,
                            target
                    );
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    FloatingLog.logToFloatingWindow(
                            MessageBuilder.build("", "", new StringBuilder(), target),
                            StringCipher.decrypt("", "")
                    );
                }
                break;
            // Although default is written before case 0, Java still matches case 0 first, so only
            // values other than 0 and 1 land here.
            default:
                try {
                    Intent intent = new Intent(StringCipher.decrypt("", ""), Uri.parse(target));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    // Only this branch also reports success, by appending target to a decrypted
                    // prefix, and it runs only if startActivity did not throw.
                    FloatingLog.logToFloatingWindow(
                            StringCipher.decrypt("", "")+target,
                            StringCipher.decrypt("", "")
                    );
                } catch (Exception e) {
                    FloatingLog.logToFloatingWindow(
                            MessageBuilder.build("", "", new StringBuilder(), target),
                            StringCipher.decrypt("", "")
                    );
                    // This branch alone also prints the stack trace of the failure.
                    e.printStackTrace();
                }
                break;
            case 0:
                try {
                    Intent intent = new Intent(StringCipher.decrypt("", ""), Uri.parse(target));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    FloatingLog.logToFloatingWindow(
                            MessageBuilder.build("", "", new StringBuilder(), target),
                            StringCipher.decrypt("", "")
                    );
                }
                break;
        }
    }
}
