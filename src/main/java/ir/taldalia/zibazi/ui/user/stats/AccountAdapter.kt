/*
 * Shows a RecyclerView of saved accounts followed by one extra "add account" row. getItemViewType
 * marks the position just past the accounts as LAST_ITEM, onCreateViewHolder inflates and binds
 * the matching layout, and onBindViewHolder routes each holder to its bind method. The account
 * whose access token equals currentToken gets its own color and ignores clicks; other rows report
 * clicks through clickOnAvatar.
 */
package ir.taldalia.zibazi.ui.user.stats

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.AccountViewBinding
import ir.taldalia.zibazi.databinding.AddAccountViewBinding
import ir.taldalia.zibazi.model.Account
import ir.taldalia.zibazi.model.game_data.UserAvatar
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.loadAvatarWithItems

private const val LAST_ITEM = 0
private const val NORMAL_ITEM = 1

class AccountAdapter(
    private var clickOnAvatar: (Account) -> Unit,
    private var addAccount: () -> Unit,
    private val currentToken: String,
    private val fileManager: FileManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled only by submitList; position accountList.size is never used as an index into it.
     */
    private val accountList = mutableListOf<Account>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The view type picks both the layout and the binding class, and the two must match.
        val itemView = if (viewType == LAST_ITEM) {
            LayoutInflater.from(parent.context).inflate(R.layout.add_account_view, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.account_view, parent, false)
        }

        return if (viewType == LAST_ITEM) {
            val binding = AddAccountViewBinding.bind(itemView)
            LastItemViewHolder(binding)
        } else {
            val binding = AccountViewBinding.bind(itemView)
            AccountViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is AccountViewHolder) {
            holder.bind(accountList[position], clickOnAvatar)
        } else if (holder is LastItemViewHolder) {
            holder.bindLastItem(addAccount)
        }
    }

    override fun getItemCount(): Int {
        // One more than the accounts, for the add row, so an empty list still shows that row.
        return accountList.size + 1
    }

    /**
     * Appends to the entries already held rather than replacing them, then redraws the whole list.
     */
    fun submitList(list: List<Account>) {
        accountList.addAll(list)
        notifyDataSetChanged()
    }


    // The extra last position holds the "add account" item
    override fun getItemViewType(position: Int): Int {
        return if (position == accountList.size)
            LAST_ITEM
        else
            NORMAL_ITEM
    }

    inner class AccountViewHolder(private val binding: AccountViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(account: Account, click: (Account) -> Unit) {

            // The current account gets a different background color from all the others.
            if (account.accessToken == currentToken)
                binding.mainView.color = Color.parseColor("#F79000")
            else
                binding.mainView.color = Color.parseColor("#FFC500")

            // avatarId must be non-null or this throws; the avatar is built from it with an empty
            // item list.
            val userAvatar =
                UserAvatar(account.avatarId!!, emptyList(), "")
            binding.avatar.loadAvatarWithItems(userAvatar, fileManager)

            binding.name.text = account.name



            itemView.setOnClickListener {
                // Tapping the current account does nothing; only other accounts are passed to the
                // callback.
                if (account.accessToken != currentToken)
                    click.invoke(account)
            }
        }
    }

    inner class LastItemViewHolder(private val binding: AddAccountViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindLastItem(click: () -> Unit) {
            binding.addAccountButton.setOnClickListener {
                click.invoke()
            }
        }
    }

}
