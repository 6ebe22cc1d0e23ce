package flc.ast.bean;

/**
 * One colour of a colour list, as "#RRGGBB", and whether it is the selected one. ColorDialog
 * stores lists of these as JSON.
 */
public class MyColorBean {
    private String color;
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
