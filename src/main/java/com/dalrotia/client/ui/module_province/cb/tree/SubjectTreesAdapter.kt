/*
 * Shows a SubjectTreeNode tree as an indented flat RecyclerView list. Tapping a row selects or
 * clears that node together with its whole subtree, and the selected leaf nodes are reported. The
 * tree in nodes is the source of truth, and allNodes is a depth-first list of only the visible
 * rows, rebuilt by flattenNodes whenever expansion changes. Setup runs expandAllNodes, then
 * initNodeLevels, then flattenNodes, because flattening reads isExpanded and binding reads level.
 * Selection lives in each node's isSelected flag, selectedNodes is rebuilt from the whole tree
 * after each change, and only its leaves are handed out.
 */
package com.dalrotia.client.ui.module_province.cb.tree

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.SubjectTreeNode
import com.dalrotia.client.R

class SubjectTreesAdapter(
    private var nodes: List<SubjectTreeNode>,
    private val onItemClick: (selectedLeaf: List<SubjectTreeNode>) -> Unit // 返回选中叶子节点
) : RecyclerView.Adapter<SubjectTreesAdapter.ViewHolder>() {

    /**
     * Visible rows in depth-first order. Adapter positions index into this list, not into nodes.
     */
    private val allNodes = mutableListOf<SubjectTreeNode>()
    // 维护所有选中的节点（包含级联选中的）
    private val selectedNodes = mutableListOf<SubjectTreeNode>()

    init {
        // Every node starts expanded, so the first flatten lists the whole tree.
        expandAllNodes(nodes) // 初始化全部展开
        initNodeLevels(nodes) // 初始化节点层级
        flattenNodes(nodes)   // 扁平化展示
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

    // 扁平化节点（仅展开的展示）
    private fun flattenNodes(nodes: List<SubjectTreeNode>) {
        allNodes.clear()
        addNodes(nodes)
    }

    /**
     * Pre-order walk that adds a parent before its children. If A has children B and C, and B has
     * child D, the rows are A, B, D, C when all are expanded, and A, B, C when B is collapsed.
     */
    private fun addNodes(nodes: List<SubjectTreeNode>) {
        for (node in nodes) {
            allNodes.add(node)
            // 仅展开的节点才渲染子节点
            if (node.children?.isNotEmpty() == true && node.isExpanded) {
                addNodes(node.children!!)
            }
        }
    }

    // 初始化层级
    private fun initNodeLevels(nodes: List<SubjectTreeNode>, parentLevel: Int = 0) {
        for (node in nodes) {
            // Roots get level 1 and each child one more than its parent, so a grandchild gets
            // level 3 and an indent of 30 dp in bind.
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

    // 递归展开所有节点
    private fun expandAllNodes(nodes: List<SubjectTreeNode>) {
        for (node in nodes) {
            node.isExpanded = true
            try {
                if (node.children?.isNotEmpty() == true) {
                    expandAllNodes(node.children!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 更新数据
    fun updateData(newNodes: List<SubjectTreeNode>) {
        // The new tree is expanded, cleared of selections and re-leveled before it is flattened.
        // Selections on the old tree are dropped without calling onItemClick.
        this.nodes = newNodes
        expandAllNodes(newNodes)
        selectedNodes.clear()
        resetAllNodeSelectedStatus(newNodes)
        initNodeLevels(newNodes)
        flattenNodes(newNodes)
        notifyDataSetChanged()
    }

    // 重置所有节点选中状态
    private fun resetAllNodeSelectedStatus(nodes: List<SubjectTreeNode>) {
        for (node in nodes) {
            node.isSelected = false
            if (node.children?.isNotEmpty() == true) {
                resetAllNodeSelectedStatus(node.children!!)
            }
        }
    }

    // 级联选中/取消选中所有子节点
    private fun cascadeUpdateChildNodes(parentNode: SubjectTreeNode, isSelected: Boolean) {
        // Sets the same flag on every descendant, not only on direct children, so one tap makes
        // the whole subtree match the tapped node.
        parentNode.children?.forEach { childNode ->
            childNode.isSelected = isSelected
            // 递归处理孙子节点
            if (childNode.children?.isNotEmpty() == true) {
                cascadeUpdateChildNodes(childNode, isSelected)
            }
        }
    }

    // 更新selectedNodes列表（仅保留选中状态的节点）
    private fun refreshSelectedNodesList() {
        // Rebuilt from scratch by walking the full tree in nodes, collapsed branches included, so
        // the list matches the flags after a cascade.
        selectedNodes.clear()
        collectAllSelectedNodes(nodes)
    }

    // 遍历所有节点收集选中的节点
    private fun collectAllSelectedNodes(nodes: List<SubjectTreeNode>) {
        for (node in nodes) {
            if (node.isSelected) {
                selectedNodes.add(node)
            }
            if (node.children?.isNotEmpty() == true) {
                collectAllSelectedNodes(node.children!!)
            }
        }
    }
    /**
     * 获取最终选中的叶子节点（过滤父节点）
     */
    private fun getSelectedLeafNodes(): List<SubjectTreeNode> {
        // 过滤：仅保留无子节点的选中项
        return selectedNodes.filter { node ->
            node.children.isNullOrEmpty()
        }.toList()
    }

    /**
     * 公开方法：获取当前最终选中的叶子节点
     */
    fun getSelectedLeafNodesPublic(): List<SubjectTreeNode> {
        // Refreshes first because selectedNodes is rebuilt only after taps and is cleared by
        // updateData. The result keeps only selected nodes whose children are null or empty.
        refreshSelectedNodesList()
        return getSelectedLeafNodes()
    }

    // ViewHolder定义
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        private val expandIcon: ImageView = itemView.findViewById(R.id.expandIcon)
        private val container: View = itemView.findViewById(R.id.itemContainer)

        /**
         * Listeners close over this node. A row tap flips the node, copies the new flag to all its
         * descendants, rebuilds selectedNodes, redraws every row and sends the selected leaves to
         * onItemClick. For example, selecting a parent with two leaf children reports those two
         * leaves, not the parent.
         */
        fun bind(node: SubjectTreeNode) {
            // 设置缩进
            val totalIndent = node.level * 10
            val marginStart = dpToPx(totalIndent, itemView.context)
            (container.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = marginStart
            // Recycled rows keep the margin from their last bind, so the margin is set and laid
            // out again on every bind.
            container.requestLayout()

            nameTextView.text = node.subjectName

            // 选中态（文字变红）
            if (node.isSelected) {
                nameTextView.setTextColor(itemView.context.resources.getColor(android.R.color.holo_red_dark, null))
            } else {
                nameTextView.setTextColor(itemView.context.resources.getColor(android.R.color.black, null))
            }

            // 展开/收起图标
            try {
                // Only nodes with children show the icon. INVISIBLE keeps the icon's space, so
                // names at the same level line up.
                if (node.children?.isNotEmpty() == true) {
                    expandIcon.visibility = View.VISIBLE
                    expandIcon.setImageResource(
                        if (node.isExpanded)
                            R.drawable.icon_back_black_bold_down
                        else
                            R.drawable.icon_back_black_bold_right
                    )
                } else {
                    expandIcon.visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                expandIcon.visibility = View.INVISIBLE
            }

            // 点击容器：切换选中状态（含级联）
            container.setOnClickListener {
                // 切换当前节点选中状态
                node.isSelected = !node.isSelected
                // 级联更新所有子节点
                cascadeUpdateChildNodes(node, node.isSelected)
                // 刷新选中列表
                refreshSelectedNodesList()
                // 刷新视图
                notifyDataSetChanged()
                // 回调最新的叶子选中状态
                onItemClick(getSelectedLeafNodes())
            }

            // 点击展开/收起图标
            expandIcon.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is being removed or an update is
                // pending, and the tap is ignored then.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    node.isExpanded = !node.isExpanded
                    // Levels are recomputed over the whole tree and the flat list is rebuilt.
                    // Every row is then redrawn, because rows below the toggled node shift.
                    initNodeLevels(nodes)
                    flattenNodes(nodes)
                    notifyDataSetChanged()
                }
            }
        }
    }

    // 工具方法：dp转px
    private fun dpToPx(dp: Int, context: Context): Int {
        // The result is truncated toward zero. For example, 10 dp at density 1.5 gives 15 px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
