package bridge.os.dev.plugin;

public interface ResultHandler extends ResultCallback {
}
