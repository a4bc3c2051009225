package blur;

/**
 * A way of blurring a view's backdrop: RenderNodeBlur on API 31 and later, RenderScriptBlur
 * before. The implementations hold the platform objects each way needs.
 */
public interface BlurStrategy {
}
