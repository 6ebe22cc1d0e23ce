package flc.ast.adapter;

/**
 * ColorDialog's grid of recent colours: MyColorBean swatches, drawn as the font colour list draws
 * them.
 */
public class ColorAdapter extends Color2Adapter {
}
