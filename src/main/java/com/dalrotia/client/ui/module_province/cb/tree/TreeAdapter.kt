/*
 * Shows a TreeNode tree as an indented flat RecyclerView list with single selection: tapping a row
 * makes it the selected node and passes it to onItemClick. The tree in nodes holds the state, and
 * allNodes is the depth-first list of visible rows, rebuilt when a branch is expanded or
 * collapsed. selectedNode remembers the current pick, so the previous row can be cleared and
 * redrawn on the next tap. On creation the whole tree is expanded and the first root is marked
 * selected without calling onItemClick.
 */
package com.dalrotia.client.ui.module_province.cb.tree

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.TreeNode
import com.dalrotia.client.R

class TreeAdapter(
    private var nodes: List<TreeNode>,
    private val onItemClick: (TreeNode) -> Unit
) : RecyclerView.Adapter<TreeAdapter.ViewHolder>() {

    /**
     * The node this adapter marked selected last. It is null after updateData until the next tap.
     */
    private var selectedNode: TreeNode? = null
    private val allNodes = mutableListOf<TreeNode>()

    init {
        expandAllNodes(nodes)
        initNodeLevels(nodes)
        flattenNodes(nodes)
        setFirstRootNodeAsSelected()
    }

    /**
     * Runs after flattenNodes, so indexOf can find the row. With an empty tree nothing is
     * selected, and onItemClick is not called for this default pick.
     */
    private fun setFirstRootNodeAsSelected() {
        nodes.firstOrNull()?.let { firstNode ->
            firstNode.isSelected = true
            selectedNode = firstNode
            val position = allNodes.indexOf(firstNode)
            if (position != -1) notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tree_node, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val node = allNodes[position]
        holder.bind(node)
    }

    override fun getItemCount(): Int = allNodes.size

    private fun flattenNodes(nodes: List<TreeNode>) {
        allNodes.clear()
        addNodes(nodes)
    }

    private fun addNodes(nodes: List<TreeNode>) {
        for (node in nodes) {
            allNodes.add(node)
            // An empty children list adds nothing, so only null needs checking here.
            if (node.isExpanded && node.children != null) {
                addNodes(node.children!!)
            }
        }
    }

    private fun initNodeLevels(nodes: List<TreeNode>, parentLevel: Int = 0) {
        for (node in nodes) {
            // Roots get level 1 and each child one more than its parent, which sets the 10 dp per
            // level indent in bind.
            node.level = parentLevel + 1
            try {
                if (node.children?.isNotEmpty() == true) {
                    initNodeLevels(node.children!!, node.level)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun expandAllNodes(nodes: List<TreeNode>) {
        for (node in nodes) {
            // The catch swallows any error thrown while walking a subtree, and the loop goes on to
            // the next sibling.
            node.isExpanded = true
            try {
                if (node.children?.isNotEmpty() == true) {
                    expandAllNodes(node.children!!)
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * selectedNode is cleared, but the isSelected flags on the new nodes are kept as they arrive,
     * and the first root is not selected again.
     */
    fun updateData(newNodes: List<TreeNode>) {
        this.nodes = newNodes
        expandAllNodes(newNodes)
        selectedNode = null
        initNodeLevels(newNodes)
        flattenNodes(newNodes)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        private val expandIcon: ImageView = itemView.findViewById(R.id.expandIcon)
        private val container: View = itemView.findViewById(R.id.itemContainer)

        fun bind(node: TreeNode) {
            // Level 3 gives 30 dp, which is 90 px at density 3.0.
            val totalIndent = node.level * 10
            val marginStart = dpToPx(totalIndent, itemView.context)
            (container.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = marginStart
            container.requestLayout()

            nameTextView.text = node.name

            if (node.isSelected) {
                nameTextView.setTextColor(itemView.context.resources.getColor(android.R.color.holo_red_dark, null))
            } else {
                nameTextView.setTextColor(itemView.context.resources.getColor(android.R.color.black, null))
            }

            try {
                if (node.children?.isNotEmpty() == true) {
                    expandIcon.visibility = View.VISIBLE
                    expandIcon.setImageResource(
                        if (node.isExpanded) R.drawable.icon_back_black_bold_down
                        else R.drawable.icon_back_black_bold_right
                    )
                } else {
                    expandIcon.visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                expandIcon.visibility = View.INVISIBLE
            }

            // Clears the old pick's flag and redraws its row if it is visible, then marks this
            // node. Tapping the same row twice clears it and then sets it again, so it ends
            // selected.
            container.setOnClickListener {
                selectedNode?.let { prevSelected ->
                    prevSelected.isSelected = false
                    val prevPos = allNodes.indexOf(prevSelected)
                    if (prevPos != -1) notifyItemChanged(prevPos)
                }
                node.isSelected = true
                selectedNode = node
                // adapterPosition is read at tap time, so the row is redrawn at its current place
                // in allNodes.
                notifyItemChanged(adapterPosition)
                onItemClick(node)
            }

            expandIcon.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Only isExpanded changes. Levels are recomputed and the visible list is
                    // rebuilt from the full tree, then every row is redrawn because later rows
                    // shift.
                    node.isExpanded = !node.isExpanded
                    initNodeLevels(nodes)
                    flattenNodes(nodes)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Truncates toward zero, so 10 dp at density 1.5 gives 15 px.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
