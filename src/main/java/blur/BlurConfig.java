package blur;

/**
 * 模糊配置建造类
 */
public interface BlurConfig {

    /**
     * 设置是否开启模糊
     */
    BlurConfig setEnabled(boolean enabled);
}
