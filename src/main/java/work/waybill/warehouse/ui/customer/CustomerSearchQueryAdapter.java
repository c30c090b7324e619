/*
 * Shows customer search results as rows and turns a tapped row into the screen's result. addData
 * replaces the contents and redraws. onBindViewHolder fills each row's name and account text from
 * the customer at that position. A tap rebuilds the name and passes the customer id and name to
 * the hosting activity, which then closes.
 */
package work.waybill.warehouse.ui.customer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.network.model.Customer;

public class CustomerSearchQueryAdapter extends RecyclerView.Adapter<CustomerSearchQueryAdapter.searchViewholder>
{
    /**
     * The list given to the constructor is held, not copied, and addData clears and refills that
     * same object.
     */
    List<Customer> customerList;


    public CustomerSearchQueryAdapter(List<Customer> list) {
        customerList = list;
    }

    @Override
    public searchViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_query, parent, false);
        return new searchViewholder(view);
    }

    public void addData(List<Customer> customerList){
        this.customerList.clear();
        // A null or empty result leaves the list cleared, so every row disappears.
        if(customerList!=null && customerList.size()>0) {
            this.customerList.addAll(customerList);
        }
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(searchViewholder holder, final int position) {

        // First and last name are joined with a space, and null or empty parts are skipped. "Ann"
        // and "Lee" give "Ann Lee", while "Ann" alone gives "Ann " with a trailing space.
        String name = "";

        if(customerList.get(position).getFirstName()!=null && !customerList.get(position).getFirstName().isEmpty()){
            name = name +(customerList.get(position).getFirstName() + " ");
        }
        if(customerList.get(position).getLastName()!=null && !customerList.get(position).getLastName().isEmpty()){
            name = name +(customerList.get(position).getLastName());
        }
        holder.customerName.setText(name);

        String info = "";
        if(customerList.get(position).getAccountPrefix()!=null && !customerList.get(position).getAccountPrefix().isEmpty())
        {
            info = info + (customerList.get(position).getAccountPrefix());
        }
        // The account id follows any prefix, so prefix "AC" and id 42 show as "AC42"; with no
        // prefix only "42" shows.
        info = info + customerList.get(position).getAccountId();

        holder.info.setText(info);

        // The listener keeps the position it was bound with, and the cast requires the row to be
        // shown inside SelectCustomerActivity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = "";
                if(customerList.get(position).getFirstName()!=null && !customerList.get(position).getFirstName().isEmpty()){
                    name = name +(customerList.get(position).getFirstName() + " ");
                }
                if(customerList.get(position).getLastName()!=null && !customerList.get(position).getLastName().isEmpty()){
                    name = name +(customerList.get(position).getLastName());
                }
                ((SelectCustomerActivity)holder.itemView.getContext()).setResultData(customerList.get(position).getId(),name);
            }
        });

    }

    @Override
    public int getItemCount() {
        return customerList.size();
    }


    public class searchViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.customerName)
        TextView customerName;
        @BindView(R.id.info)
        TextView info;

        public searchViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
