/*
 * Merges the paths of child contents into one Android Path. visit moves the path-producing nodes
 * that come before this one out of the shared list and into children. e() then either concatenates
 * the child paths or uses combinePaths to apply a Path.Op between the first child and all the
 * others. outputPath, firstPath and restPath are buffers reset and reused on each call, so e()
 * returns the same Path object every time.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathCombiner implements ul5, ListIteratorVisitor {
    public final Path firstPath = new Path();
    public final Path restPath = new Path();
    public final Path outputPath = new Path();
    /**
     * visit fills this in reverse list order, so index 0 is the node nearest before this one.
     */
    public final ArrayList children = new ArrayList();
    public final MergeParameters parameters;

    public PathCombiner(MergeParameters mergeParameters) {
        this.parameters = mergeParameters;
    }

    /**
     * Requires at least one child, because get(0) throws on an empty list. For example, with
     * children [A, B, C] and REVERSE_DIFFERENCE, B and C are added into restPath, and the output
     * is restPath minus A.
     */
    public final void combinePaths(Path.Op op) {
        Path path = this.restPath;
        path.reset();
        Path path2 = this.firstPath;
        path2.reset();
        ArrayList arrayList = this.children;
        for (int size = arrayList.size() - 1; size >= 1; size--) {
            ul5 pathContent = (ul5) arrayList.get(size);
            if (pathContent instanceof he1) {
                he1 shapeGroup = (he1) pathContent;
                ArrayList list = (ArrayList) shapeGroup.d();
                for (int size2 = list.size() - 1; size2 >= 0; size2--) {
                    Path path3 = ((ul5) list.get(size2)).e();
                    Matrix matrix = shapeGroup.d;
                    AnimatedTransform animatedTransform = shapeGroup.k;
                    // Each subpath of a group is mapped by the group's animated matrix, or by the
                    // group's own matrix reset to identity when it has no animated transform.
                    if (animatedTransform != null) {
                        matrix = animatedTransform.getMatrix();
                    } else {
                        matrix.reset();
                    }
                    path3.transform(matrix);
                    path.addPath(path3);
                }
            } else {
                path.addPath(pathContent.e());
            }
        }
        ul5 pathContent2 = (ul5) arrayList.get(0);
        if (pathContent2 instanceof he1) {
            he1 shapeGroup2 = (he1) pathContent2;
            List list2 = shapeGroup2.d();
            for (int i = 0; i < ((ArrayList) list2).size(); i++) {
                Path path4 = ((ul5) ((ArrayList) list2).get(i)).e();
                Matrix matrix2 = shapeGroup2.d;
                AnimatedTransform animatedTransform2 = shapeGroup2.k;
                if (animatedTransform2 != null) {
                    matrix2 = animatedTransform2.getMatrix();
                } else {
                    matrix2.reset();
                }
                path4.transform(matrix2);
                path2.addPath(path4);
            }
        } else {
            // set replaces firstPath with the child's path instead of adding to it.
            path2.set(pathContent2.e());
        }
        this.outputPath.op(path2, path, op);
    }

    @Override
    public final void setContents(List list, List list2) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.children;
            if (i >= arrayList.size()) {
                return;
            }
            ((ul5) arrayList.get(i)).setContents(list, list2);
            i++;
        }
    }

    @Override
    public final void visit(ListIterator listIterator) {
        // Steps backward until it has passed this node. If this node is absent, the iterator ends
        // at the start and nothing is collected.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        // For example, the list [A, B, this] with the cursor at the end gives children [B, A] and
        // removes A and B from the list. Nodes that are not ul5 stay in the list.
        while (listIterator.hasPrevious()) {
            ContentNode contentNode = (ContentNode) listIterator.previous();
            if (contentNode instanceof ul5) {
                this.children.add((ul5) contentNode);
                listIterator.remove();
            }
        }
    }

    @Override
    public final Path e() {
        Path path = this.outputPath;
        path.reset();
        MergeParameters mergeParameters = this.parameters;
        // A bypassed merge returns an empty path.
        if (!mergeParameters.bypassed) {
            // Mode 0 concatenates every child's path with no boolean op, and modes 1–4 pick union,
            // reverse difference, xor or intersect. Any other mode leaves the path empty.
            switch (MessageFormatter.toMode(mergeParameters.mode)) {
                case 1:
                    combinePaths(Path.Op.UNION);
                    break;
                case 2:
                    combinePaths(Path.Op.REVERSE_DIFFERENCE);
                    break;
                case 4:
                    combinePaths(Path.Op.XOR);
                    break;
                case 0:
                    int i = 0;
                    while (true) {
                        ArrayList arrayList = this.children;
                        if (i >= arrayList.size()) {
                            break;
                        }
                        path.addPath(((ul5) arrayList.get(i)).e());
                        i++;
                    }
                    break;
                case 3:
                    combinePaths(Path.Op.INTERSECT);
                    break;
            }
        }
        return path;
    }
}
