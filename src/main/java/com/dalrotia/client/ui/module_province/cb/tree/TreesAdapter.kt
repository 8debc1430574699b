/*
 * Shows a tree of TreeNode objects in a RecyclerView as an indented flat list and lets the user
 * toggle the selection of a node together with its whole subtree. On construction and in
 * updateData, every node is expanded, given a depth level starting at 1 for roots, and the visible
 * nodes are flattened in pre-order into allNodes, which backs every adapter position. Tapping a
 * row flips its selection, copies it to all descendants, rebuilds selectedNodes from the tree,
 * redraws, and reports the selected leaves to onItemClick. Tapping the arrow toggles expansion and
 * rebuilds the flat list. All expansion, level and selection state is written onto the caller's
 * TreeNode objects.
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

// 树形节点树适配器类，继承自RecyclerView.Adapter
class TreesAdapter(
    // 树形节点数据
    private var nodes: List<TreeNode>,
    // 点击节点时的回调函数
    private val onItemClick: (List<TreeNode>) -> Unit
) : RecyclerView.Adapter<TreesAdapter.ViewHolder>() {

    // 扁平化后的节点列表，用于适配器展示
    private val allNodes = mutableListOf<TreeNode>()

    // 已选中的节点列表
    private val selectedNodes = mutableListOf<TreeNode>()

    // 初始化块，用于在创建TreesAdapter实例时执行一些初始化操作
    init {
        // 展开所有节点
        expandAllNodes(nodes)
        // 初始化节点的层级信息
        initNodeLevels(nodes)
        // 将树形结构扁平化为节点列表
        flattenNodes(nodes)
    }

    // 创建ViewHolder实例
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 从布局文件中加载节点视图
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tree_node, parent, false)
        return ViewHolder(view)
    }

    // 绑定数据到ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 获取当前节点并绑定到ViewHolder
        holder.bind(allNodes[position])
    }

    // 返回节点的总数
    override fun getItemCount(): Int = allNodes.size

    // 将树形结构扁平化为节点列表
    private fun flattenNodes(nodes: List<TreeNode>) {
        // Clearing first lets the flat list be rebuilt after each expand or collapse without
        // duplicating rows.
        allNodes.clear()
        addNodes(nodes)
    }

    // 递归地将树形结构中的节点添加到扁平化的节点列表中
    private fun TreesAdapter.addNodes(nodes: List<TreeNode>) {
        for (node in nodes) {
            // A parent is added before its children, so in this pre-order list each expanded
            // node's subtree sits directly below it.
            allNodes.add(node)
            // 只有当节点展开且有子节点时，才递归处理子节点
            if (!node.children.isNullOrEmpty() && node.isExpanded) {
                addNodes(node.children)
            }
        }
    }

    // 初始化节点的层级信息
    private fun initNodeLevels(nodes: List<TreeNode>, parentLevel: Int = 0) {
        for (node in nodes) {
            // Levels count from 1, so a root is 1, its child 2 and a grandchild 3. Levels are
            // recomputed on every rebuild, which keeps them right for nodes from newly supplied
            // trees.
            node.level = parentLevel + 1
            try {
                if (!node.children.isNullOrEmpty()) {
                    initNodeLevels(node.children, node.level)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 展开所有节点
    private fun expandAllNodes(nodes: List<TreeNode>) {
        for (node in nodes) {
            // Expansion is forced on every refresh, so any collapse the user made is lost when
            // updateData runs.
            node.isExpanded = true
            try {
                if (!node.children.isNullOrEmpty()) {
                    expandAllNodes(node.children)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 更新适配器中的节点数据
    fun updateData(newNodes: List<TreeNode>) {
        // 更新数据源
        nodes = newNodes
        // 展开所有节点
        expandAllNodes(nodes)
        // 清空已选中的节点列表
        selectedNodes.clear()
        // 重置所有节点的选中状态
        resetAllNodeSelectedStatus(nodes)
        // 初始化节点的层级信息
        initNodeLevels(nodes)
        // 将树形结构扁平化为节点列表
        flattenNodes(nodes)
        // 通知适配器数据已更新
        notifyDataSetChanged()
    }

    // 重置所有节点的选中状态为未选中
    private fun resetAllNodeSelectedStatus(nodes: List<TreeNode>) {
        for (node in nodes) {
            // Selection flags live on the nodes, so they are cleared here along with
            // selectedNodes; otherwise a reused node would come back still marked.
            node.isSelected = false
            if (!node.children.isNullOrEmpty()) {
                resetAllNodeSelectedStatus(node.children)
            }
        }
    }

    // 级联更新子节点的选中状态
    private fun cascadeUpdateChildNodes(parentNode: TreeNode, isSelected: Boolean) {
        // Only descendants are updated. Ancestors keep their own flag, so selecting every child
        // does not mark the parent.
        parentNode.children?.forEach { childNode ->
            childNode.isSelected = isSelected
            // 只有当子节点有子节点时，才递归处理
            if (!childNode.children.isNullOrEmpty()) {
                cascadeUpdateChildNodes(childNode, isSelected)
            }
        }
    }

    // 刷新已选中的节点列表
    private fun refreshSelectedNodesList() {
        // 清空已选中的节点列表
        this.selectedNodes.clear()
        // 收集所有已选中的节点
        collectAllSelectedNodes(nodes)
    }

    // 收集所有已选中的节点
    private fun collectAllSelectedNodes(nodes: List<TreeNode>) {
        // The whole tree is walked, collapsed branches included, so selections hidden under a
        // collapsed node are still collected.
        nodes.forEach { node ->
            // 如果节点被选中，则添加到已选中的节点列表中
            if (node.isSelected) selectedNodes.add(node)
            // 递归处理有子节点的节点
            if (!node.children.isNullOrEmpty()) { collectAllSelectedNodes(node.children) }
        }
    }

    // 获取所有已选中的叶子节点
    private fun getSelectedLeafNodes(): List<TreeNode> {
        // A leaf is any node with null or empty children; selected parents are left out of the
        // result.
        return selectedNodes
            .filter { node -> node.children.isNullOrEmpty() }
            .toList()
    }

    // 公开方法，刷新并获取已选中的叶子节点
    fun getSelectedLeafNodesPublic(): List<TreeNode> {
        // Rebuilding first makes the result match the current flags on the nodes rather than the
        // state of the last click.
        refreshSelectedNodesList()
        return getSelectedLeafNodes()
    }

    // 节点视图的ViewHolder类
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 节点名称的TextView
        private val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        // 展开/折叠图标的ImageView
        private val expandIcon: ImageView = itemView.findViewById(R.id.expandIcon)
        // 节点容器的View
        private val container: View = itemView.findViewById(R.id.itemContainer)

        // 绑定节点数据到视图
        fun bind(node: TreeNode) {
            // 根据节点层级设置左边距
            val marginStart = dpToPx(node.level * 10, itemView.context)
            container.run {
                // The cast needs the container's layout params to support margins. Example: level
                // 2 gives 20 dp, which is 40 px at a density of 2.0.
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = marginStart
                requestLayout()
            }

            // 设置节点名称
            nameTextView.text = node.name

            // 根据节点的选中状态设置文字颜色
            nameTextView.setTextColor(
                if (node.isSelected)
                    itemView.context.resources.getColor(android.R.color.holo_red_dark, null)
                else
                    itemView.context.resources.getColor(android.R.color.black, null)
            )

            // 根据是否有子节点和展开状态设置展开图标
            try {
                // Only nodes with children show the arrow: it points down when expanded and right
                // when collapsed. INVISIBLE keeps its space, so leaf names stay aligned with their
                // siblings.
                if (node.children.isNotEmpty()) {
                    expandIcon.visibility = View.VISIBLE
                    expandIcon.setImageResource(
                        if (node.isExpanded) R.drawable.icon_back_black_bold_down
                        else R.drawable.icon_back_black_bold_right
                    )
                } else {
                    expandIcon.visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                // If the children check throws, the row is drawn like a leaf with no arrow.
                expandIcon.visibility = View.INVISIBLE
            }

            // 设置节点容器的点击事件监听器
            container.setOnClickListener {
                // 切换节点的选中状态
                node.isSelected = !node.isSelected
                // 级联更新子节点的选中状态
                cascadeUpdateChildNodes(node, node.isSelected)
                // 刷新已选中的节点列表
                refreshSelectedNodesList()
                // 通知适配器数据已更新
                notifyDataSetChanged()
                // 调用点击事件回调，传递已选中的叶子节点列表
                onItemClick(getSelectedLeafNodes())
            }

            // 设置展开/折叠图标的点击事件监听器
            expandIcon.setOnClickListener {
                // Clicks are ignored while the holder has no adapter position, for example during
                // a full data refresh.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // 切换节点的展开状态
                    node.isExpanded = !node.isExpanded
                    // 重新初始化节点的层级信息
                    initNodeLevels(nodes)
                    // 重新扁平化树形结构
                    flattenNodes(nodes)
                    // 通知适配器数据已更新
                    notifyDataSetChanged()
                }
            }
        }
    }

    // 将dp转换为px
    private fun dpToPx(dp: Int, context: Context): Int {
        // The result is truncated. Example: 15 dp at a density of 1.5 is 22.5, which becomes 22
        // px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
